/*
 * Tests AuditCameraActivity with IDENTIFY_TYPE 4. An album pick is sent to the plant
 * classification path of the local StandInServer, the result screen shows the name, and a
 * TaskRecord with status 4 is saved. Each image is a QR code of the expected label. setUp caches
 * an image token from the server so the screens need no token request of their own. A second test
 * fills the day's limit with three records and checks that the next pick is refused.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.app.identify.R;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.bean.api.AccessTokenBean;
import app.db.TaskRecord;
import app.history.HistoryManager;
import server.StandInServer;
import util.QrCodeUtils;

/** Plant/animal audit: a picked picture is recognised by the (stand-in) Baidu plant API, shown and saved; 3 a day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuditIdentifyTest {
    /**
     * Created in setUp and stopped in tearDown. Both tests read its request list.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        HistoryManager.getInstance().initSession(app);
        server = new StandInServer();
        // the image token a past Baidu/GetAccessToken fetch stored
        AccessTokenBean token = new AccessTokenBean();
        // Type 2 asks for the image token. Its JSON goes under IMG_TOKEN_KEY, and this fetch is
        // the one request the quota test allows.
        token.setAccess_token(issuedToken(2));
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(token));
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A token the stand-in backend hands out (Baidu/GetAccessToken). */
    static String issuedToken(int type) throws Exception {
        // POSTs {"type":n} to the token path and returns the access_token field of the JSON reply.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"type\":" + type + "}").getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 200 rounds of 50 ms looper time plus 25 ms real sleep, about five seconds of real
        // time at most. On timeout it returns without failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private Uri picture(String label) throws Exception {
        // Always the same cache file, so each call overwrites the previous picture.
        File file = new File(app.getCacheDir(), "plant.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            QrCodeUtils.generate(label).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedPlantIsRecognisedShownAndSaved() throws Exception {
        Activity camera = Robolectric.buildActivity(AuditCameraActivity.class,
                new Intent(app, AuditCameraActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        // Answers the pick with RESULT_OK and the picture's file Uri as the data.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("银杏")));

        Intent[] started = new Intent[1];
        // Keeps the first started intent that has a component, whichever screen it names; the
        // class is asserted afterwards.
        waitFor(() -> {
            Intent next = shadowOf(camera).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull("no result screen", started[0]);
        assertEquals(IdentifyAuditResultActivity.class.getName(), started[0].getComponent().getClassName());
        // The last recorded request must be the plant classification call.
        assertTrue(server.requests.get(server.requests.size() - 1).path.endsWith("/rest/2.0/image-classify/v1/plant"));

        Activity result = Robolectric.buildActivity(IdentifyAuditResultActivity.class, started[0]).setup().get();
        assertEquals("银杏", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // No wait is used here, so the record must already be stored by the time the result screen
        // was started.
        TaskRecord saved = HistoryManager.getInstance().getEventDao().loadAll().get(0);
        // The recognised label is kept in the record's path field, and its status matches
        // IDENTIFY_TYPE 4.
        assertEquals("银杏", saved.getPath());
        assertEquals(4, saved.getStatus());
    }

    @Test
    public void fourthPictureOfTheDayIsRefused() {
        // Three status-4 records timestamped now fill the day's limit of three.
        for (int i = 0; i < 3; i++) {
            TaskRecord record = new TaskRecord();
            record.setStatus(4);
            record.setCreatedAt(System.currentTimeMillis());
            HistoryManager.getInstance().getEventDao().insert(record);
        }
        Activity camera = Robolectric.buildActivity(AuditCameraActivity.class,
                new Intent(app, AuditCameraActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup().get();
        // Both the album and the shutter taps must be refused, so neither starts an activity for
        // result.
        camera.findViewById(R.id.iv_album).performClick();
        camera.findViewById(R.id.iv_take_pic).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(camera).getNextStartedActivityForResult());
        // The only request is setUp's token fetch; no recognition call was sent.
        assertEquals(1, server.requests.size()); // only the token fetch of setUp
    }
}
