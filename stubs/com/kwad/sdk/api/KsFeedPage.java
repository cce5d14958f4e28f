// Stand-in for the Kuaishou feed page: same plain fragment as the content page.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsFeedPage {
    private final KsContentPage page;

    KsFeedPage(KsScene scene) {
        page = new KsContentPage(scene);
    }

    public void setPageListener(KsContentPage.PageListener l) {
        page.setPageListener(l);
    }

    public void setVideoListener(KsContentPage.VideoListener l) {
        page.setVideoListener(l);
    }

    public Fragment getFragment() {
        return page.getFragment();
    }
}
