package app.util5;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions the content screens share. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /** Shows the fragment in the container in place of what was there. */
    public static void replaceFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
