// Stand-in for the ByteDance short-drama content SDK (DJX): DJXWidgetDramaHomeParams.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaHomeParams {
    public final DJXDramaDetailConfig detailConfig;
    public boolean showPageTitle = true;
    public boolean showBackBtn;
    public long topDramaId;

    private DJXWidgetDramaHomeParams(DJXDramaDetailConfig config) {
        detailConfig = config;
    }

    public static DJXWidgetDramaHomeParams obtain(DJXDramaDetailConfig config) {
        return new DJXWidgetDramaHomeParams(config);
    }

    public DJXWidgetDramaHomeParams showPageTitle(boolean show) {
        showPageTitle = show;
        return this;
    }

    public DJXWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public DJXWidgetDramaHomeParams topDramaId(long id) {
        topDramaId = id;
        return this;
    }
}
