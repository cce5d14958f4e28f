/*
 * One test makes a QR code from typed text and reads it back. Text typed on the index screen goes
 * through the create screen to the preview screen, whose bitmap is written out as a PNG in the
 * cache. The scan screen is then opened from the index screen, and its album pick is answered with
 * that file. The test expects the result screen to show the original text. The helper started
 * finds the next screen's intent, because Robolectric only records starts. setUp grants camera and
 * image-read permissions so the scan screen's checks pass.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;
import com.newscan.yidianscan.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** QR: a code created from typed text is previewed, then read back by the scan screen's album pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /**
     * Idles the main looper once, then drains the activity's recorded starts and then the
     * application's, returning the first intent whose component matches. Non-matching intents are
     * consumed. It returns null if nothing matches, and only the first call's result is asserted
     * non-null.
     */
    private static Intent started(Activity from, Class<?> expected) {
        ShadowLooper.idleMainLooper();
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                return next;
            }
        }
        // Robolectric records starts made through the application context on the application's
        // shadow, not on the activity's.
        for (Intent next; (next = shadowOf(app_()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * started is static, so it cannot read the instance field app and fetches the application
     * itself.
     */
    private static Application app_() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void createdCodeIsPreviewedAndReadBack() throws Exception {
        // The text mixes non-ASCII characters with a URL, so the read-back has to keep both
        // exactly.
        String text = "扫一扫 https://example.test/qr";
        Activity index = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        ((EditText) index.findViewById(R.id.et_content)).setText(text);
        index.findViewById(R.id.tv_create_qr_code).performClick();
        Intent toCreate = started(index, CreateQrCodeActivity.class);
        assertNotNull(toCreate);

        Activity create = Robolectric.buildActivity(CreateQrCodeActivity.class, toCreate).setup().get();
        create.findViewById(R.id.tv_complete).performClick();
        Activity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, started(create, QrCodePreviewActivity.class)).setup().get();
        // The cast assumes the preview shows a BitmapDrawable and throws otherwise.
        Bitmap code = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        File picked = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG is lossless, so the quality argument has no effect and the decoded code matches
            // the shown one.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        index.findViewById(R.id.ll_scan_qr_code).performClick();
        Activity scan = Robolectric.buildActivity(ScanPreviewActivity.class, started(index, ScanPreviewActivity.class)).setup().get();
        ((ScanPreviewActivity) scan).openAlbum();
        // The recorded request carries the intent that receiveResult needs to route the reply to
        // that request code.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The reply carries the file's Uri as its data, as a pick from a gallery would.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Only the index screen's and the application's starts are searched, not the scan
        // screen's.
        Activity result = Robolectric.buildActivity(IdentifyQrCodeResultActivity.class, started(index, IdentifyQrCodeResultActivity.class)).setup().get();
        assertEquals(text, ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
    }
}
