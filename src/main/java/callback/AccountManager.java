package callback;

/** Called when a background step (e.g. saving a history record) has finished, with its result or null. */
public interface AccountManager {
    void result(Object value);
}
