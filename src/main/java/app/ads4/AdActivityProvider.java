/*
 * Gives ad code a host Activity or Fragment to show ads from, plus a way to report a keyed integer
 * result.
 */
package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdActivityProvider {
    void notifyResult(String key, int value);

    Activity getActivity2();

    Fragment getFragment();
}
