/*
 * Drives the ID card tile of the certificate chooser against two MMKV keys: the time the counting
 * window began and the scans used. With 9 uses recorded, a click still starts the scan screen.
 * With 10, the click starts nothing and the "reachedLimit" dialog is added instead. Moving the
 * window start two days back lets the next click start a scan again, although the stored use is
 * still 10.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.identify.R;
import app.pub.identify.ui.identify.certificate.result.CertificateScanActivity;

/** Card chooser: ten free ID-card scans a day, then the limit dialog; a new day starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class CardDailyLimitTest {

    @Test
    public void tenthScanOfTheDayIsTheLastAndTheCountResetsTheNextDay() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Granted up front so a missing camera permission is not what stops the scan screen from
        // starting.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CertificateScanFragment chooser = CertificateScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();

        // The window starts now, so the use count written next belongs to the current day.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        chooser.getView().findViewById(R.id.ll_id_card).performClick();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen gets certificate_type 100. The default of 0 makes a missing extra fail
        // the check.
        assertEquals(100, scan.getIntExtra("certificate_type", 0));

        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        chooser.getView().findViewById(R.id.ll_id_card).performClick();
        // Idles so the dialog fragment's commit runs before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(chooser.getChildFragmentManager().findFragmentByTag("reachedLimit"));

        // Two days back puts the window start outside the current day. The count then starts over,
        // even with 10 uses stored.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 24 * 3600_000L);
        chooser.getView().findViewById(R.id.ll_id_card).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(100, next.getIntExtra("certificate_type", 0));
    }
}
