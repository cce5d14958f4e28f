/*
 * Exercises IdentifyHelper's free-use rules, whose state lives in the default MMKV store. MMKV
 * keeps values between tests, so setUp removes firstUseTime and isFirstUse and turns ads on with
 * AdStart.on(). That way each test starts as the first use of a fresh day.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.modules.identify.ui.identify.dialog.IdentifyTipActivity;
import ads.AdStart;

/** The daily free use of a scan: the first of the day opens the scan, later ones the tip page (while ads are on). */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHelperTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey("firstUseTime");
        MMKV.defaultMMKV().removeValueForKey("isFirstUse");
        AdStart.on();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Checks the activity first and then the application, since a screen may be started from
     * either context.
     */
    private Intent next() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstUseOfTheDayIsFreeThenTheTipPageComes() {
        IdentifyHelper helper = IdentifyHelper.getInstance();
        helper.startIdentify(activity, 2);
        Intent scan = next();
        // The first scan only has to be something other than the tip page. The null branch keeps a
        // missing start from throwing here.
        assertNotEquals(IdentifyTipActivity.class.getName(), scan == null ? null : scan.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("isFirstUse", false));

        // After refreshFirstUse, the same start must reach the tip page and carry the same type as
        // an extra.
        IdentifyHelper.refreshFirstUse(helper);
        helper.startIdentify(activity, 2);
        Intent tip = next();
        assertEquals(IdentifyTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(2, tip.getIntExtra("IDENTIFY_TYPE", 0));
    }

    @Test
    public void cardScansAllowTenADay() {
        IdentifyHelper helper = IdentifyHelper.getInstance();
        // Type 100 keeps its own first time and count. A first time of now with a count of 9 is
        // still under the limit; a count of 10 reaches it.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        assertTrue(helper.canUseFreeToday(100));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertEquals(false, helper.canUseFreeToday(100));
        // a count from an earlier day starts again
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 86_400_000L);
        // Moving the first time two days back (2 × 86,400,000 ms) puts it on an earlier day, so
        // the count of 10 no longer blocks use.
        assertTrue(helper.canUseFreeToday(100));
    }
}
