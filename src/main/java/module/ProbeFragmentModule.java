/*
 * Module that always builds a CreateQrCodeFragment with true; reset has an empty body, and
 * getRevision ignores its argument and returns a constant.
 */
package module;

import androidx.fragment.app.Fragment;

import app.tools.main.ui.main.fragment.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ProbeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static void reset() {
    }

    public static int getRevision(long value) {
        return -561739908;
    }
}
