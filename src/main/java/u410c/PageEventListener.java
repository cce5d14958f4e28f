/*
 * Receives page enter, leave, pause and resume callbacks for content items. Each callback
 * concatenates decrypted text around item.position into a local message and keeps no state, so the
 * callbacks may arrive in any order. Enter, resume and leave also call static helpers that return
 * fixed values whatever their arguments are.
 */
package u410c;

import com.kwad.sdk.api.KsContentPage;

import app.core.Decryptor;

public class PageEventListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        // item must be non-null, because reading item.position on a null item throws
        // NullPointerException.
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantScore(0.06110558795383991,227359891,0.6071021059827556);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantPageCode(-1845948847,false);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        Decryptor.decrypt(new byte[] {}, new byte[] {});
        String message = Decryptor.decrypt(new byte[] {}, new byte[] {}) + item.position + Decryptor.decrypt(new byte[] {}, new byte[] {});
        constantScore(0.6862669380949133,1747767219,0.6432820414017829);
    }

    /**
     * Takes four arguments and does nothing with them.
     */
    public static void noopHook(boolean flag,String value,double limit,double extra) { }
    /**
     * This helper and the three below it return fixed constants and never read their parameters.
     */
    public static int constantPageCode(int pageCode,boolean flag) {
        return 1538403617;
    }
    public static String constantTag(String tag,long flags,boolean flag,float limit) {
        return "jdkas";
    }
    public static int constantLevel(int level,long flags,float weight,double limit) {
        return 1791180645;
    }
    public static int constantScore(double score,int cap,double limit) {
        return -225458658;
    }
}
