package provider;

import androidx.fragment.app.Fragment;

import cn.braretro.content.drama.ui.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Content tab (registered by QfqCsjContentInitializer): the drama home under a second tab name. */
public class ConfigProvider extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
