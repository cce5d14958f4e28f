/*
 * Deprecated module that always builds a CertificateScanFragment; getVersion returns a fixed
 * number that has no bearing on the fragment.
 */
package module;

import androidx.fragment.app.Fragment;

import app.tools.main.ui.main.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class LegacyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static int getVersion() {
        return 1005852862;
    }
}
