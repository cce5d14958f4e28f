/*
 * Pins a shortcut through ShortcutHelper, reads it back from the platform ShortcutManager, and
 * replays its tap intent into ShortcutEntryActivity to see where it forwards. The expected chain
 * is: the pinned shortcut's intent, then the entry activity, then the app's launch activity with
 * the shortcut id as an extra.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.module.identify.ui.identify.activity.ShortcutEntryActivity;

/** A pinned shortcut: the launcher gets the count shortcut, whose tap goes through the entry screen to the launcher with its id. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    @Test
    public void countShortcutIsPinnedAndLeadsToTheApp() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        ShortcutHelper.getInstance().createPinShortcut(app, "COUNT_PINNED_SHORTCUT_ID");
        // Robolectric's ShortcutManager records pinned shortcuts, so exactly one entry shows that
        // one pin request was made.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent tap = pinned.get(0).getIntent();
        assertEquals(ShortcutEntryActivity.class.getName(), tap.getComponent().getClassName());

        // Building the activity with the tap intent runs its startup as a tap would. The next
        // started intent is where it forwarded.
        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, tap).setup().get();
        Intent launched = shadowOf(entry).getNextStartedActivity();
        // The comparison uses the package's launch intent, so the launcher activity never has to
        // be named.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launched.getComponent());
        assertEquals("COUNT_PINNED_SHORTCUT_ID", launched.getStringExtra("shortcutId"));
    }
}
