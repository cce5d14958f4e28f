/*
 * Receives video callbacks for one content entry whose numeric id is stored as a string at
 * construction. Only start and error do real work: each first sends a statistic carrying the
 * content id and the item's material type, then calls reportVideoError, which posts an event only
 * when the material type is 2. The other callbacks build a local message from item.position and
 * call helpers that return fixed values. contentId is the only state the methods share.
 */
package u410c;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

import app.core.Decryptor;

public class VideoStatsListener implements KsContentPage.VideoListener {

    /**
     * Set once in the constructor, so a content id of 12345L is stored as "12345".
     */
    private String contentId;

    public VideoStatsListener(long contentId) {
        this.contentId = String.valueOf(contentId);
        constantToken();
    }

    /**
     * Posts only for material type 2; any other type, such as 1, makes this a no-op. The report
     * passes null as its first and last arguments.
     */
    private void reportVideoError(int materialType, String jsonStr) {
        if (2 == materialType) {
            constantRatio(true);
            QfqReportEvent.reportEvent(null, contentId,
                    Decryptor.decrypt(new byte[] {}, new byte[] {}), jsonStr,
                    Decryptor.decrypt(new byte[] {}, new byte[] {}),
                    null);
        }
    }

    /**
     * Creates the statistic with the content id as its first parameter, adds the material type
     * under a second key, then sends it.
     */
    private void sendStatistic(String type, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(type)
                .params(Decryptor.decrypt(new byte[] {}, new byte[] {}), contentId);
        String key = Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantRatio(false);
        statistics.params(key, materialType).send();
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantRatio(true);
        // item must be non-null, because both of its fields are read here.
        sendStatistic(Decryptor.decrypt(new byte[] {}, new byte[] {}), item.materialType);
        reportVideoError(item.materialType, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantOffset(0.16159304405765074,-3512490431476265212L);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantToken();
        sendStatistic(Decryptor.decrypt(new byte[] {}, new byte[] {}), item.materialType);
        reportVideoError(item.materialType, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /**
     * These three helpers ignore their arguments and return fixed constants.
     */
    public static float constantRatio(boolean flag) {
        return 0.64071333f;
    }
    public static long constantOffset(double offset,long currentMs) {
        return -5298469024282706258L;
    }
    public static long constantToken() {
        return -781080714252338322L;
    }
}
