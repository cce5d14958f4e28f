/*
 * Starts CreateQrCodeActivity with "hello" already stored as the QR content and works its logo and
 * text child fragments, comparing the bitmap in iv_qr_code before and after each change. Picking
 * the first logo must change the pixels, and the clear button must bring back a bitmap equal to
 * the plain one. Text typed in the content tab must reach the intent started by the complete
 * button as its content extra. Native graphics mode is used so that the bitmaps hold real drawn
 * pixels for sameAs to compare.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.codec.KeyValueStore;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.CreateQrCodeActivity;

/** QR editor tabs: a logo goes into the code and clearing takes it out; the caption typed goes to the preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrEditorTabsTest {

    /**
     * Reads the bitmap behind the code image; the cast throws if the view holds anything other
     * than a BitmapDrawable.
     */
    private static Bitmap shown(CreateQrCodeActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(app.module.identify.R.id.iv_qr_code)).getDrawable()).getBitmap();
    }

    @Test
    public void logoTabChangesTheCodeAndTextTabSetsTheCaption() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Stored before the activity is built, under the same key CreateQrCodeFragment fills
        // before it starts this editor.
        KeyValueStore.getInstance().putValue("CREATE_QR_CODE_CONTENT_KEY", "hello");
        CreateQrCodeActivity editor = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        // Two looper seconds let delayed setup run and let the click interval pass before the
        // first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        QrCodeLogoFragment logos = null;
        QrCodeContentFragment text = null;
        // Finds the two tab fragments by type; if either is missing, the later getView call on it
        // throws.
        for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof QrCodeLogoFragment) logos = (QrCodeLogoFragment) f;
            if (f instanceof QrCodeContentFragment) text = (QrCodeContentFragment) f;
        }
        // Kept as the reference that the cleared code must match pixel for pixel.
        Bitmap plain = shown(editor);
        RecyclerView list = logos.getView().findViewById(app.tools.main.R.id.rv_content);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap withLogo = shown(editor);
        assertFalse(plain.sameAs(withLogo));
        logos.getView().findViewById(app.tools.main.R.id.iv_clear).performClick();
        assertTrue(plain.sameAs(shown(editor)));

        ((EditText) text.getView().findViewById(com.obmeren.identify.R.id.et_content)).setText("我的名片");
        // The complete button starts the preview, whose content extra carries the caption typed
        // rather than the QR content "hello".
        editor.findViewById(app.module.identify.R.id.tv_complete).performClick();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals("我的名片", preview.getStringExtra("content"));
    }
}
