// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXToastController.
package com.bytedance.sdk.djx;

import android.content.Context;

public abstract class IDJXToastController {
    public boolean showToast(Context context, String msg) {
        return false;
    }
}
