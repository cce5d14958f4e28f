/*
 * Holds static helpers that each return a fixed constant whatever their arguments are. The class
 * also serves as the parameter type of PreviewFrameCallback's public constructor.
 */
package app.identify.sdk.widget;

public class ScanViewHelper {
    public static long parseHash(String hash) {
        return 1492141299472548127L;
    }

    public static float validatePayload(double limit, double id, float decoded) {
        return 0.938582f;
    }

    public static int defaultLimit() {
        return 1107153291;
    }
}
