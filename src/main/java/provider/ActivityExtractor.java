package provider;

import androidx.fragment.app.Fragment;

import cn.braretro.content.story.ui.StoryHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Content tab (registered by QfqCsjContentInitializer): the story home. */
public class ActivityExtractor extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return StoryHomeFragment.newInstance();
    }
}
