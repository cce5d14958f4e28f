/*
 * Drives AuditScanCameraActivity from an album pick to its result screen. The success test starts
 * StandInServer, gets an access token from it over HTTP, and stores that token in MMKV under the
 * image-token key with a 30-day expiry. It picks a picture with a generated code drawn in it and
 * polls until the camera starts ScanResultActivity. It then checks that the classify endpoint was
 * called, that one history row was written, and that the result page shows the string. The offline
 * test stores no token and starts no server, and it checks that no loading dialog remains once a
 * toast has shown.
 */
package identify.scanresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.history.HistoryManager;
import app.network.ServicePlugins;
import app.sdk.core.config.AppConfigManager;
import server.StandInServer;
import util.QrCodeUtils;

/** Audit lens: a picked photo is recognised by the general object API, counted for the day and shown on the result page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuditLensTest {
    /**
     * Set only by the test that needs a backend; tearDown stops it whenever it was started.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pickedPhotoIsRecognisedCountedAndShown() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        // MMKV needs initialize before defaultMMKV can be used, and the history session is opened
        // before any activity is built.
        MMKV.initialize(ctx);
        HistoryManager.getInstance().initSession(ctx);
        server = new StandInServer();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"type\":2}".getBytes(StandardCharsets.UTF_8));
        }
        String token = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
        // the image token as a past fetch stored it, valid for 30 days
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", "{\"access_token\":\"" + token + "\",\"expires_in\":2592000,\"expiresTime\":"
                + (System.currentTimeMillis() + 2592000000L) + "}");
        // Grants both permissions so permission checks for them succeed.
        shadowOf(ctx).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");

        // The picture carries a code generated from the same string that the result page is later
        // expected to show.
        AuditScanCameraActivity camera = confirmAlbumPicture(ctx, QrCodeUtils.generate("水杯"));

        Intent toResult = null;
        // Polls up to 200 rounds. Each advances the main looper 50 ms and sleeps 25 ms of wall
        // time for background network work, until the camera starts ScanResultActivity.
        // getNextStartedActivity removes each Intent it returns, so other started activities are
        // dropped.
        for (int i = 0; i < 200 && toResult == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            Intent next = shadowOf(camera).getNextStartedActivity();
            toResult = next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(ScanResultActivity.class.getName()) ? next : null;
        }
        // On failure, the message lists the paths the server received and the latest toast, which
        // show where the flow stopped.
        assertNotNull("no result screen; requests: " + server.requests.stream().map(r -> r.path).collect(java.util.stream.Collectors.toList()) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), toResult);
        assertTrue(server.requests.stream().anyMatch(r -> r.path.endsWith("/image-classify/v2/advanced_general")));
        // Exactly one stored record means the recognition was counted once.
        assertEquals(1, HistoryManager.getInstance().getRareDao().loadAll().size());
        // The result page is built from the captured Intent, so it shows exactly what the camera
        // passed on.
        Activity result = Robolectric.buildActivity(ScanResultActivity.class, toResult).setup().get();
        assertEquals("水杯", ((TextView) result.findViewById(com.obnevia.app.R.id.tv_name)).getText().toString());
    }

    @Test
    public void tokenFetchFailingOfflineTakesTheLoadingAway() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        MMKV.initialize(ctx);
        HistoryManager.getInstance().initSession(ctx);
        // Unlike the success test, this one initialises the config manager and registers the
        // service plugins before the lens runs.
        AppConfigManager.getInstance().init(ctx);
        ServicePlugins.registerAll();
        // no image token stored and no backend: the token fetch fails
        shadowOf(ctx).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");

        // A null code leaves the picked picture plain white.
        AuditScanCameraActivity camera = confirmAlbumPicture(ctx, null);
        // Waits for the first toast, for at most 200 rounds of 50 ms looper time plus 25 ms of
        // sleep.
        for (int i = 0; i < 200 && org.robolectric.shadows.ShadowToast.shownToastCount() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // Drains any work still queued, so a dismissal posted after the toast has run before the
        // fragments are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(camera.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof app.permission.dialog.LoadingDialogFragment));
    }

    /** Opens the lens, picks a white album picture (with the code drawn in it, if any) and confirms its crop. */
    private static AuditScanCameraActivity confirmAlbumPicture(Application ctx, Bitmap code) throws Exception {
        // setup takes the camera through create, start and resume before the album button is
        // tapped.
        AuditScanCameraActivity camera = Robolectric.buildActivity(AuditScanCameraActivity.class).setup().get();
        camera.findViewById(scan.general.app.R.id.album_button).performClick();
        // The album button starts an activity for result. Its Intent is kept so the result below
        // is delivered under the same request code.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        File file = new File(ctx.getCacheDir(), "cup.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // a wide white border, so the crop frame's default margins keep the whole code
            Bitmap photo = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
            new android.graphics.Canvas(photo).drawColor(android.graphics.Color.WHITE);
            if (code != null) {
                // The code is drawn at offset 150,150 of the 800x800 white frame, inside the
                // border.
                new android.graphics.Canvas(photo).drawBitmap(code, 150, 150, null);
            }
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file's Uri as the pick's successful result.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // One second of looper time lets work posted after the result run before confirm is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        camera.findViewById(scan.general.app.R.id.tv_confirm).performClick();
        return camera;
    }
}
