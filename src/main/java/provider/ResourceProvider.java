package provider;

import androidx.fragment.app.Fragment;

import java.util.Map;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content tab (registered by QfqCsjContentInitializer): the full-screen video quiz with the tab config's ext
 * "hideFollow" and "quizMode" (numbers; 1 and 1 when absent).
 */
public class ResourceProvider extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config == null ? null : config.getExt();
        return DrawVideoFullScreenQuizFragment.newInstanceWithArgs(intOf(ext, "hideFollow"), intOf(ext, "quizMode"));
    }

    private static int intOf(Map<String, Object> ext, String key) {
        Object value = ext == null ? null : ext.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 1;
    }
}
