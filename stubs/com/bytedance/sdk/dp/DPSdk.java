// Stand-in for the ByteDance content (DP) SDK: DPSdk entry. The content engine stands in as started.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static boolean isStartSuccess() {
        return true;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
