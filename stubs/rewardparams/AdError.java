// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): reward-video error.
package rewardparams;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
