/*
 * A drama-home fragment created through a static factory that attaches an empty argument Bundle.
 * SDK initialisation, widget creation and padding all come from the home base fragment it extends;
 * the other static helpers return fixed values and touch no state.
 */
package cn.braretro.content.drama.ui;

import android.os.Bundle;

import cn.braretro.content.drama.ui.base_abstract.TTDramaHomeBaseFragment;

public class DramaHomeFragment extends TTDramaHomeBaseFragment {

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        // markCreate has an empty body, so this call has no effect on the fragment that is built.
        markCreate("", 0.117040515F);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String defaultTag() {
        return "";
    }

    public static boolean checkFlag(boolean flag, double value) {
        return true;
    }

    public static long stampOf(boolean flag, int value, boolean other) {
        return 1144948665506125128L;
    }

    public static long seedOf(boolean flag, double value, float first, float second) {
        return -3516836438015917158L;
    }

    public static void markCreate(String tag, float value) {}

}
