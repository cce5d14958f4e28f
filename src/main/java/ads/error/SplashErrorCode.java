/*
 * Pairs each ad failure with a numeric code and a short message, both read through the getters.
 */
package ads.error;

/**
 * Error codes the ad adapters report when a splash, interstitial or banner cannot load or show.
 */
public enum SplashErrorCode {
    /**
     * The codes are grouped by ad kind: 11001–11004 for splash, 12501–12503 for interaction and
     * 12001–12003 for banner. A code alone therefore tells which kind of ad failed.
     */
    SPLASH_LOAD_ERROR(11001, "splash load error"),
    SPLASH_RENDER_ERROR(11002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(11003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(11004, "splash unknown error"),
    INTERACTION_LOAD_ERROR(12501, "interaction load error"),
    INTERACTION_NOT_READY(12502, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(12503, "interaction unknown error"),
    BANNER_LOAD_ERROR(12001, "banner load error"),
    BANNER_EMPTY_AD(12002, "banner empty ad"),
    BANNER_RENDER_FAILED(12003, "banner render failed");

    private final int errorCode;
    private final String message;

    SplashErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
