// Stand-in for the ByteDance short-drama content SDK (DJX): DJXWidgetDrawParams.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    public IDJXAdListener adListener;
    public IDJXDrawListener listener;
    public DJXDramaDetailConfig detailConfig;
    public int adOffset;
    public int titleTopMargin;
    public boolean hideClose;
    public View.OnClickListener closeListener;
    public int drawContentType;
    public int drawChannelType;
    public boolean hideChannelName;
    public boolean hideDramaInfo;
    public boolean hideDramaEnter;
    public int dramaFree;
    public long topDramaId;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener l) {
        adListener = l;
        return this;
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener l) {
        listener = l;
        return this;
    }

    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig c) {
        detailConfig = c;
        return this;
    }

    public DJXWidgetDrawParams adOffset(int v) {
        adOffset = v;
        return this;
    }

    public DJXWidgetDrawParams titleTopMargin(int v) {
        titleTopMargin = v;
        return this;
    }

    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener l) {
        hideClose = hide;
        closeListener = l;
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int v) {
        drawContentType = v;
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int v) {
        drawChannelType = v;
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean v) {
        hideChannelName = v;
        return this;
    }

    public DJXWidgetDrawParams hideDramaInfo(boolean v) {
        hideDramaInfo = v;
        return this;
    }

    public DJXWidgetDrawParams hideDramaEnter(boolean v) {
        hideDramaEnter = v;
        return this;
    }

    public DJXWidgetDrawParams dramaFree(int v) {
        dramaFree = v;
        return this;
    }

    public DJXWidgetDrawParams topDramaId(long v) {
        topDramaId = v;
        return this;
    }
}
