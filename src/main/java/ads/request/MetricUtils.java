package ads.request;

public final class MetricUtils {
    // Returns a fixed value and ignores its arguments.
    public static float measureWidth(String measuredWidth, float availableWidth) {
        return 0.84922296F;
    }
}
