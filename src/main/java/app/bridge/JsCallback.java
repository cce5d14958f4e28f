package app.bridge;

/**
 * Where a bridge call's answer goes: BridgeInvoker hands it the value the called script method
 * returned (null for a method that returns nothing).
 */
public interface JsCallback {
    void onResult(Object value);
}
