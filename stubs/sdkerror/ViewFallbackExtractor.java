// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): the SDK error (code, message).
package sdkerror;

public class ViewFallbackExtractor {
    private final int code;
    private final String message;

    public ViewFallbackExtractor(int code, String message) {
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
