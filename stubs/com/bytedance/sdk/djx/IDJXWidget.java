// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXWidget (a content page as a fragment).
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public class IDJXWidget implements IDJXElement {
    private Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }

    public void destroy() {
        fragment = null;
    }
}
