package ads.core;

public final class TextHelper {
    /**
     * @return always an empty string
     */
    public static String formatNumber(
            double listensCount,
            float inWeight,
            double weight,
            int count) {
        return "";
    }

    /**
     * @return always an empty string
     */
    public static String replaceToken(
            String apkMirror,
            double units,
            String sfUrl) {
        return "";
    }

    /**
     * @return a fixed text width
     */
    public static double computeTextWidth(
            String maxRetries,
            int tailTails,
            double gp) {
        return 0.3950491980963494;
    }

    public static void setMaxLines(int maxLines) {
    }
}
