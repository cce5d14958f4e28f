/*
 * Builds SettingsActivity through its full Robolectric lifecycle and checks that a click on the
 * back arrow finishes it. isFinishing is checked first, so the change can only come from the
 * click.
 */
package app.core.module.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.module.R;

/** The about screen opens on its layout and its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void opensAndBackCloses() {
        SettingsActivity about = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(about.isFinishing());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
