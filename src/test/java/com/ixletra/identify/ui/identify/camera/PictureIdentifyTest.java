/*
 * Runs the identify flow end to end against a local StandInServer on StandInServer.PORT. A token
 * fetched from that server is stored in MMKV, and IdentifyHelper launches IdentifyCameraActivity.
 * An album pick is answered with a PNG file drawn by QrCodeUtils from the expected name, and
 * confirming must start IdentifyResultActivity2 showing that name. Native graphics mode lets the
 * generated bitmap be compressed into a real PNG. The server field is shared with tearDown, which
 * stops it after the test.
 */
package com.ixletra.identify.ui.identify.camera;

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

import com.blankj.utilcode.util.GsonUtils;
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

import app.api.IdentifyHelper;
import app.bean.api.AccessTokenBean;
import app.module.identify.R;
import app.module.identify.ui.identify.activity.IdentifyResultActivity2;
import server.StandInServer;
import util.QrCodeUtils;

/** Plant identify: the helper opens the camera, an album picture is cropped, recognised (stand-in Baidu plant API) and named on the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureIdentifyTest {
    private StandInServer server;

    @After
    public void tearDown() {
        // Stops the server that the test started.
        server.stop();
    }

    /**
     * POSTs {"type": type} to the server's GetAccessToken path and returns the access_token field
     * of the JSON reply; any HTTP or JSON failure propagates as an exception.
     */
    private static String issuedToken(int type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        // Enabling output makes HttpURLConnection send a body, which turns the request into a
        // POST.
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"type\":" + type + "}").getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
    }

    @Test
    public void albumPlantIsRecognisedAndNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        server = new StandInServer();
        AccessTokenBean token = new AccessTokenBean();
        // The returned token is stored below as AccessTokenBean JSON under IMG_TOKEN_KEY, where
        // the flow can find it.
        token.setAccess_token(issuedToken(2));
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(token));
        // Both the media and the camera permission are granted up front, so neither the album nor
        // the camera stops at a request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent the helper starts from host is taken as is to build the camera screen, so all
        // of its extras carry over.
        IdentifyHelper.getInstance().startIdentifyActivity(host, 4);
        Intent toCamera = shadowOf(host).getNextStartedActivity();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, toCamera).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        // The album click is expected to start a pick for result; that same request is answered
        // below with the file's URI.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "plant.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            QrCodeUtils.generate("银杏").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Advances the main looper by one second, so delayed work after the pick runs before
        // confirm is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        camera.findViewById(R.id.tv_confirm).performClick();

        Intent toResult = null;
        // Polls up to 200 times, each time advancing the looper 50 ms and sleeping 25 ms of real
        // time (about 5 s of real waiting at most), so background work such as the HTTP call can
        // finish and post back; intents without a component are skipped.
        for (int i = 0; i < 200 && toResult == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            Intent next = shadowOf(camera).getNextStartedActivity();
            toResult = next != null && next.getComponent() != null ? next : null;
        }
        // The message carries the request count, to show how far the flow got when no result
        // screen starts.
        assertNotNull("no result screen; requests: " + server.requests.size(), toResult);
        assertEquals(IdentifyResultActivity2.class.getName(), toResult.getComponent().getClassName());
        // The last request the server saw must be the plant classification path.
        assertTrue(server.requests.get(server.requests.size() - 1).path.endsWith("/rest/2.0/image-classify/v1/plant"));
        Activity result = Robolectric.buildActivity(IdentifyResultActivity2.class, toResult).setup().get();
        assertEquals("银杏", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }
}
