package callback;

/**
 * Result of an access-token request.
 */
public interface TokenCallback {
    void success();

    void error();
}
