package ads.core;

public final class UrlHelper {
    public static void trackUrl(float mode, long url, boolean macFourLetter, long error) {
    }

    public static void reportUrl(
            int suffix,
            int urlSource,
            long urlList,
            long urlPattern) {
    }

    public static String appendParams(String format, String list, String original, boolean returnList) {
        return "";
    }

    /**
     * Returns an empty string regardless of input.
     *
     * @return an empty string
     */
    public static String buildUrl(String baseUrl, String url) {
        return "";
    }

    /**
     * @return a fixed hash value
     */
    public static long computeUrlHash(
            float evtPageName,
            long host) {
        return -5560440958115951614L;
    }
}
