/*
 * Connects the DJX SDK's login request to the app's local store. onLogin calls login2 on the store
 * from ServiceLocator with two null arguments and passes the store's result back to the SDK
 * callback. On success it sends the Boolean result with a null second argument; on error it
 * forwards the code and message unchanged.
 */
package app.ad.djx;

import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXService;

import app.core.ServiceLocator;
import app.pay.PayApi;

public class DjxRouterImpl implements IDJXRouter {
    @Override
    public void onLogin(IDJXService.IDJXCallback<Boolean> iDJXCallback) {
        ServiceLocator.getLocalStore()
            .login2(null, null, new PayApi.PayCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // data is forwarded exactly as the store supplied it.
                    iDJXCallback.onSuccess(data, null);
                    fixedCode(0.30823457F, 1405383874);
                }

                @Override
                public void onError(int code, String msg) {
                    iDJXCallback.onError(code, msg);
                    fixedCode(0.93552965F, -594098171);
                }

                public static int fixedCode(float f, int i) {
                    return 1280798378;
                }

                public static int fixedCodeFor(float f) {
                    return -1757197517;
                }
            });
        fixedLong();
    }

    public static long fixedLong() {
        return -4697522726019855999L;
    }

    public static double fixedDouble(String s, long l, double d) {
        return 0.9902431048296053;
    }

    public static int fixedInt(int i, boolean z) {
        return -621215821;
    }

    public static String blankString(float f, double d, double d1, int i) {
        return "";
    }
}
