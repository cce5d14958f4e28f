// Stand-in for the Huawei Ads (HiAd / PPS) SDK: HiAdSplash. A splash is available unless a test calls setFill(false).
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    private static boolean fill = true;
    private int sloganDefTime;

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    public static boolean hasFill() {
        return fill;
    }

    public void setSloganDefTime(int time) {
        sloganDefTime = time;
    }

    public boolean isAvailable(AdSlotParam param) {
        return fill;
    }
}
