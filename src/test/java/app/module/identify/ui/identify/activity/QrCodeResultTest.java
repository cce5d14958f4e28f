/*
 * Builds QrCodeResultActivity with the decoded text in IDENTIFY_QR_CODE_RESULT_DATA. It checks the
 * text is shown and that the copy button places it on the clipboard. It then builds the screen
 * without the extra and expects it to finish at once.
 */
package app.module.identify.ui.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.tools.identify.R;

import static org.robolectric.Shadows.shadowOf;

/** QR result: the decoded text is shown and copied; without text the page closes. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeResultTest {

    @Test
    public void decodedTextIsShownAndCopied() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Intent intent = new Intent(app, QrCodeResultActivity.class).putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.test/q");
        Activity result = Robolectric.buildActivity(QrCodeResultActivity.class, intent).setup().get();
        assertEquals("https://example.test/q", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        // Two seconds of main-looper time pass before the click, so delayed setup posted during
        // start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds exactly the shown text.
        assertEquals("https://example.test/q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Without the extra the activity finishes during setup rather than showing an empty page.
        assertTrue(Robolectric.buildActivity(QrCodeResultActivity.class, new Intent(app, QrCodeResultActivity.class)).setup().get().isFinishing());
    }
}
