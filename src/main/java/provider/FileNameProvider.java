package provider;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Content tab (registered by QfqCsjContentInitializer): the full-screen video quiz. */
public class FileNameProvider extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenQuizFragment.newInstance();
    }
}
