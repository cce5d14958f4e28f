// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXRouter (the host app's sign-in hook).
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<Boolean> callback);
}
