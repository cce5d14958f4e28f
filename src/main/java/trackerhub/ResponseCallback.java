package trackerhub;

/** Result of a request to the ad/SDK server: the body on success, else code, message and detail. */
public interface ResponseCallback {
    void onSuccess(String data);

    void onError(int code, String message, String detail);
}
