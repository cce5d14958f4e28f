/*
 * Drives the cartoon-transform feature in Robolectric up to the point where the app asks the
 * backend to sign a cloud API call, then checks that request's query. The test first initialises
 * the key-value store, the app context holder, the ad manager and the service plugins, and starts
 * a StandInServer that records every request. It opens the feature from a plain host activity,
 * builds the camera screen from the intent that was started, and answers the album pick with a
 * small JPEG. It then pumps the main looper until a SignV3 request appears and compares its
 * payload hash with one it computes itself.
 */
package com.app.identify.ui.feature.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import app.api.FeatureNavigator;
import app.core2.AppContextHolder;
import app.network.ServicePlugins;
import com.newscan.yidianscan.PartTestBaseApplication;
import sdk.AdManager2;
import server.StandInServer;

/**
 * Cartoon transform up to the signer: an album photo is compressed, wrapped as the FaceCartoonPic body and sent to the
 * backend's Tencent/SignV3 as its SHA-256 with the cloud API's service, endpoint, action and version. (The signer's
 * reply is read under a hidden, empty key, so the flow stops there; see README.) The app's Application base and the
 * context/service set-up of its start stand in for MainApplication (which stops on a hidden string); the context is cleared after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PartTestBaseApplication.class)
public class TransformUploadTest {
    /**
     * Assigned partway through the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Returns the URL-decoded value of the first name=value pair in an ampersand-separated query,
     * or null if no pair has that name. Matching on name plus "=" keeps a name from matching a
     * longer name it prefixes. For example, param("a=1&b=x%20y", "b") skips "a=1", takes the
     * substring after "b=" (from index 2), gives "x%20y", and decodes it to "x y".
     */
    private static String param(String query, String name) throws Exception {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    @Test
    public void albumPhotoIsSentForSigningAsItsDigest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.init(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        // Every request the app makes is appended to server.requests, which the polling loop below
        // scans.
        server = new StandInServer();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The navigator starts an activity for feature 10, and the intent it started is used to
        // build TransformCameraActivity, so the camera screen gets the extras the app actually
        // sent.
        FeatureNavigator.getInstance().openFeature(host, 10);
        TransformCameraActivity camera = Robolectric.buildActivity(TransformCameraActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // The album click starts an activity for result. Its intent is kept so that receiveResult
        // can match the reply to that pending request.
        camera.findViewById(com.photo.main.R.id.iv_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "face.jpg");
        // A 64x64 bitmap holds at most 16 kB of raw pixels, so the JPEG at quality 90 stays far
        // below 100 kB and the app sends it as picked.
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 150, 120));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Polls up to 200 rounds, stopping once a SignV3 request is found, so the wait is bounded
        // to about 5 s of real time. Each round advances the main looper by 50 ms and sleeps 25
        // ms, which lets background work post back. The inner loop keeps the last matching
        // request.
        StandInServer.Recorded sign = null;
        for (int i = 0; i < 200 && sign == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            for (StandInServer.Recorded r : server.requests) {
                if (r.path.endsWith("/Tencent/SignV3")) {
                    sign = r;
                }
            }
        }
        assertNotNull("no signing request", sign);
        // The query must name the service, endpoint, action and version of the cloud call being
        // signed.
        assertEquals("ft", param(sign.query, "service"));
        assertEquals("ft.tencentcloudapi.com", param(sign.query, "endpoint"));
        assertEquals("FaceCartoonPic", param(sign.query, "action"));
        assertEquals("2020-03-04", param(sign.query, "version"));
        // A photo under 100 kB goes out as picked.
        String body = new JSONObject().put("Image", new String(Base64.encode(Files.readAllBytes(photo.toPath()), Base64.DEFAULT)))
                .put("RspImgType", "url").toString();
        // The expected payload is the JSON with Image set to the Base64.DEFAULT encoding of the
        // file bytes (line-wrapped, with a trailing newline) and RspImgType set to "url". Its
        // UTF-8 bytes are hashed with SHA-256 and written as 64 lowercase hex characters.
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body.getBytes("UTF-8"))) {
            // "%02x" pads bytes below 16, so 0x0a becomes "0a" and not "a". A negative byte such
            // as -1 is formatted within the byte's width as "ff".
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), param(sign.query, "SHA256HexRequestPayload"));
    }
}
