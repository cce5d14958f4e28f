/*
 * Decides whether a window's LayoutParams should get FLAG_SECURE, which blocks screenshots and
 * screen recording, and reports the decision through OnResultListener. When offline, the params
 * are left alone and the callback gets true. When the flag is already set, the callback gets false
 * and no request is made. Otherwise an asynchronous POST asks the server, and the flag is only
 * changed inside the response callbacks, so code that uses layoutParams before onResult still sees
 * the old flags.
 */
package app.device;

import android.view.View;
import android.view.WindowManager;

import app.files.HttpRequest;
import app.core2.AppContextHolder;
import app.device2.NetworkUtils2;

import org.json.JSONObject;

import callback.OnResultListener;

public class AdManager3 {


    // 在window上开启去截屏
    public static void applySecureFlag(final WindowManager.LayoutParams layoutParams, final OnResultListener callback) {
        // The offline path is checked before layoutParams is read, so a null layoutParams only
        // fails when online.
        if (!NetworkUtils2.isConnected()) {
            traceCode(-3543658705176832749L, "");
            // 没有网络的情况下, 直接回调true
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // window的flags中如果面有FLAG_SECURE的标志, 则该window上的view会被禁止截图/录屏
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            traceRatio(-658257689402965398L, "");
            HttpRequest.newPost()
                    .withUrl(AppContextHolder.getBaseUrl())
                    .withPath(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        // A failed request fails closed: the window is secured and the callback
                        // gets false.
                        @Override
                        public void onError(int statusCode, String reason, String descp) {
                            super.onError(statusCode, reason, descp);
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            if (callback != null) {
                                callback.onResult(false);
                            }
                            mark(0.29889107F);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            mark(0.5157936F);
                            // If the key is missing or cannot be read as a boolean, optBoolean
                            // gives the default false, which secures the window.
                            final boolean enable = response.optBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (!enable) {
                                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                            if (callback != null) {
                                // true means capture stays allowed. false means FLAG_SECURE was
                                // added.
                                callback.onResult(enable);
                            }
                            mark(0.07412869F);
                        }

                        // Returns the same int for any argument.
                        public static int mark(float value) {
                            return 580778149;
                        }
                    });
        } else if (callback != null) {
            // The flag is already present, so nothing changes and the callback gets false.
            callback.onResult(false);
        }
        // On the online paths this runs as soon as the request is sent, before any response
        // arrives.
        traceCode(-6170805268161507341L, "");
    }

    /**
     * Has an empty body.
     */
    public static void resetViewIfNeed(View view) {
    }


    /**
     * Returns the same double every time.
     */
    public static double constantDouble() {
        return 0.7804581444227466;
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int traceCode(long seed, String payload) {
        return -1693028172;
    }

    /**
     * Returns the same double for any arguments.
     */
    public static double traceRatio(long seed, String payload) {
        return 0.4892000023642187;
    }
}
