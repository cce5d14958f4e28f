// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXWidget (a content page as a fragment).
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class IDJXWidget implements IDJXElement {
    private Fragment fragment = new PageFragment();

    public Fragment getFragment() {
        return fragment;
    }

    public void destroy() {
        fragment = null;
    }

    /** The content page: a plain view. */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
