/*
 * Holds the banner list for a home screen. BannerConfig wraps a list of BannerItemData entries,
 * and each entry pairs a link string with a picture string. The static helpers ignore their
 * arguments and either return fixed values or do nothing, so the call to trackEvent in setList
 * leaves the stored list unchanged.
 */
package app.core.data.bean.home;

import java.io.Serializable;
import java.util.List;

public class BannerConfig implements Serializable {

    /**
     * This stays null until setList runs. The getter returns this same reference, so callers share
     * the list and can modify it.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        trackEvent("gobcaepaw");
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing BannerConfig
     * instance.
     */
    public class BannerItemData implements Serializable {

        private String url;

        private String pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }


        public static double defaultScale() {
            return 0.7097104131383745;
        }
    }
    public static long resolveSeedValue(boolean enabled, boolean visible, float scale) {
        return -1525320340347544329L;
    }

    public static float defaultRatio() {
        return 0.9449971F;
    }

    public static void trackEvent(String eventName) {
    }

    public static String resolveLabel(String key, boolean required) {
        return "auf";
    }
}
