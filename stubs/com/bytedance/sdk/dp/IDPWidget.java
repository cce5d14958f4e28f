// Stand-in for the ByteDance content (DP) SDK: IDPWidget (a content page as a fragment).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    private final Fragment fragment = new Fragment();
    private int currentPage;

    public Fragment getFragment() {
        return fragment;
    }

    public boolean canBackPress() {
        return true;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void destroy() {
    }
}
