/*
 * Follows the widget's plant button end to end. Robolectric's AppWidgetManager shadow creates the
 * widget, a click on the button starts ShortcutEntryActivity, and that activity, once built from
 * the recorded Intent, must forward to the package's launch activity with the widget source and a
 * jump bundle, then finish.
 */
package com.obmeren.identify.ui.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import com.obmeren.identify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.identify.ui.identify.activity.ShortcutEntryActivity;

/** Home widget: a button opens the trampoline, which hands the button's jump on to the app's launcher and closes. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {

    @Test
    public void plantButtonReachesTheLauncherWithItsJump() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget runs the provider for a new widget id with this layout, so getViewFor
        // returns the views as the provider bound them, click handling included.
        int id = shadowOf(manager).createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget);
        shadowOf(manager).getViewFor(id).findViewById(R.id.ll_plant).performClick();
        // The click starts its activity through the application context, so the start is recorded
        // on the application's shadow, not on an activity's.
        Intent toEntry = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortcutEntryActivity.class.getName(), toEntry.getComponent().getClassName());

        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, toEntry).setup().get();
        Intent launch = shadowOf(entry).getNextStartedActivity();
        // The expected target is whichever activity the manifest marks as launcher, so a change of
        // launcher activity does not break this check.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent().getClassName(), launch.getComponent().getClassName());
        assertEquals("appWidget", launch.getStringExtra("source"));
        Bundle jump = launch.getBundleExtra("dataBundle");
        // jumpType 2 and IDENTIFY_TYPE 4 are the values the plant button must pass through
        // unchanged.
        assertEquals(2, jump.getInt("jumpType"));
        assertEquals(4, jump.getInt("IDENTIFY_TYPE"));
        assertTrue(entry.isFinishing());
    }
}
