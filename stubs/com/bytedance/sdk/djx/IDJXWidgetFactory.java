// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXWidgetFactory.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public class IDJXWidgetFactory {
    IDJXWidgetFactory() {
    }

    public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
        return new IDJXWidget();
    }

    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return new IDJXWidget();
    }

    public interface Callback {
        void onSuccess(IDJXElement element);

        void onError(int code, String msg);
    }
}
