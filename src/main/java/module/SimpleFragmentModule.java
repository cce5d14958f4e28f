/*
 * Module that always builds an IdentifyHomeFragment; getKey and getId return fixed values, and
 * getId ignores its argument.
 */
package module;

import androidx.fragment.app.Fragment;

import app.tools.main.ui.main.fragment.IdentifyHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SimpleFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyHomeFragment.newInstance();
    }

    public static String getKey() {
        return "xwk";
    }

    public static long getId(float value) {
        return 5160220916123422770L;
    }
}
