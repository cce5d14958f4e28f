package app.error;

/**
 * Error reported by a recognition response: Baidu's error_code and error_msg.
 */
public class IdentifyError extends Exception {
    private final int error_code;
    private final String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        super(error_msg);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
