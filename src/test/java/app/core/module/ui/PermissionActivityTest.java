/*
 * Hands PermissionActivity its rows through the static setItems, which must run before the
 * activity is built. With two TextContent rows, the blank layout is gone and the RecyclerView
 * shows both. Clicking a row starts the system app-details settings for this package. When the
 * activity is built without calling setItems, the blank layout shows and the list is gone.
 */
package app.core.module.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.core.module.R;
import app.reward.model.TextContent;

/** The permission list: the permissions handed over are listed, and tapping one opens the app's system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    @Test
    public void listsThePermissionsAndOpensTheAppSettings() {
        PermissionActivity.setItems(List.of(new TextContent("相机", "拍照识别"), new TextContent("存储", "保存图片")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // A RecyclerView creates no child views until it is measured and laid out. Exact 1080x1920
        // specs give room for both rows, and idling the looper then runs any pending updates.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("存储", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());

        second.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is "package:" followed by the app's own package name, so the settings
        // screen opens for this app.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void withoutPermissionsTheListStaysHidden() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list).getVisibility());
    }
}
