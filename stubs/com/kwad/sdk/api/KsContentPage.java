// Stand-in for the Kuaishou short-video content page: an empty fragment; listeners are kept and called
// when the fragment is shown/hidden (page enter/leave), as a device would.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Only resume and pause reach the page listener, and the video listener is never called; the
 * Kuaishou SDK also reports enter, leave and playback.
 */
public class KsContentPage {
    final KsScene scene;
    PageListener pageListener;
    VideoListener videoListener;
    private Fragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public void setPageListener(PageListener l) {
        pageListener = l;
    }

    public void setVideoListener(VideoListener l) {
        videoListener = l;
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new PageFragment(this);
        return fragment;
    }

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
        void onPageResume(ContentItem item);
        void onPagePause(ContentItem item);
        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
        void onVideoPlayPaused(ContentItem item);
        void onVideoPlayResume(ContentItem item);
        void onVideoPlayCompleted(ContentItem item);
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** Plain page fragment: reports enter/resume/pause/leave of its first item to the page listener. */
    public static class PageFragment extends Fragment {
        private final KsContentPage page;
        /**
         * The reported item stays blank: null id, zero position.
         */
        private final ContentItem item = new ContentItem();

        public PageFragment() {
            this(null);
        }

        PageFragment(KsContentPage page) {
            this.page = page;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && page.pageListener != null) page.pageListener.onPageResume(item);
        }

        @Override
        public void onPause() {
            if (page != null && page.pageListener != null) page.pageListener.onPagePause(item);
            super.onPause();
        }
    }
}
