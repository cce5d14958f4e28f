// Stand-in for the ByteDance content (DP) SDK: IDPWidgetFactory.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    IDPWidgetFactory() {
    }

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new IDPWidget();
    }
}
