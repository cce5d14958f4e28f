/*
 * Selecting this module entry launches StoryHomeActivity and records the selection in the
 * inherited showing flag; deselecting it only clears that flag.
 */
package provider;

import android.content.Context;
import android.content.Intent;

import cn.braretro.content.story.ui.StoryHomeActivity;
import vch.qqf.common.module.IQfqModule;

/** Content entry (registered by QfqCsjContentInitializer): selecting it opens the story home screen. */
public class ViewFallbackExtractor extends IQfqModule {

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean report) {
        showing = selected;
        if (selected) {
            Intent intent = new Intent(context, StoryHomeActivity.class);
            // A non-Activity context, such as the application context, cannot start an activity
            // without FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
