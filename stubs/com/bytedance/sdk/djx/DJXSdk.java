// Stand-in for the ByteDance short-drama content SDK (DJX): DJXSdk entry (service and widget factory).
package com.bytedance.sdk.djx;

public final class DJXSdk {
    private static final IDJXService SERVICE = new IDJXService();
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory();

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
