/*
 * Drives CreateQrCodeFragment by typing into its content field and clicking the create button,
 * then checks whether CreateQrCodeActivity was started and what was stored. Blank text starts
 * nothing, while padded text starts the editor and is stored trimmed in KeyValueStore under
 * CREATE_QR_CODE_CONTENT_KEY. With ads switched on through AdStart, the qr_code_number_of_use
 * count in MMKV decides the path: at 1 the editor opens at once, at 3 it is held back, the count
 * goes to 0 and the editor opens only after three more looper seconds. Each test calls open before
 * createWith.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.codec.KeyValueStore;
import app.module.identify.R;
import ads.AdStart;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.CreateQrCodeActivity;

/** QR create: the text goes to the QR editor; with ads on, a use count that is a multiple of 3 passes the reward gate first. */
@RunWith(RobolectricTestRunner.class)
public class QrCreateTest {

    /**
     * Both fields are set by open and read by createWith and the assertions, so open must run
     * first in each test.
     */
    private FragmentActivity host;
    private CreateQrCodeFragment create;

    private void open() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        create = CreateQrCodeFragment.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, create).commitNow();
    }

    private void createWith(String text) {
        // Clicks on one view closer than the click interval are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) create.getView().findViewById(R.id.et_content)).setText(text);
        create.getView().findViewById(R.id.tv_create_qr_code).performClick();
    }

    @Test
    public void textOpensTheEditorAndEmptyTextDoesNot() {
        open();
        createWith("   ");
        // Three spaces count as empty, so no activity is queued.
        assertNull(shadowOf(host).getNextStartedActivity());
        createWith(" hello ");
        assertEquals(CreateQrCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The stored value is trimmed: " hello " is saved as "hello".
        assertEquals("hello", KeyValueStore.getInstance().getValue("CREATE_QR_CODE_CONTENT_KEY"));
    }

    @Test
    public void withAdsOnEveryThirdUsePassesTheRewardGate() {
        // Ads are switched on before open, so the fragment is created with them on.
        AdStart.on();
        open();
        // With the stored count at 1, the click goes straight to the editor.
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 1);
        createWith("a");
        assertEquals(CreateQrCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // At 3 the click stops at the reward gate: nothing starts yet, and the count is reset to
        // 0.
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 3);
        createWith("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        // -1 as the default tells a reset to 0 apart from a missing key.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", -1));
        // Three more seconds of looper time let the gate finish, after which the editor has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(CreateQrCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
