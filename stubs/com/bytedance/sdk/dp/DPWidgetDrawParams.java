// Stand-in for the ByteDance content (DP) SDK: DPWidgetDrawParams.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    public int drawContentType;
    public int adOffset;
    public int titleTopMargin;
    public boolean showGuide = true;
    public boolean hideClose;
    public View.OnClickListener closeListener;
    public boolean hideFollow;
    public boolean hideChannelName;
    public int quizMode;
    public IDPAdListener adListener;
    public IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams drawContentType(int v) {
        drawContentType = v;
        return this;
    }

    public DPWidgetDrawParams adOffset(int v) {
        adOffset = v;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int v) {
        titleTopMargin = v;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean v) {
        showGuide = v;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener l) {
        hideClose = hide;
        closeListener = l;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean v) {
        hideFollow = v;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean v) {
        hideChannelName = v;
        return this;
    }

    public DPWidgetDrawParams quizMode(int v) {
        quizMode = v;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener l) {
        adListener = l;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener l) {
        listener = l;
        return this;
    }
}
