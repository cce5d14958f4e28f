// Stand-in for the ByteDance ad conversion (BDConvert) SDK: no ad click brought the user here, so no click id.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private boolean inited;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        inited = true;
    }

    public static String getClickId(Activity activity) {
        return null;
    }
}
