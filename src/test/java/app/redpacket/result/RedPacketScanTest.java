/*
 * Runs red packet scanning from an album picture to the packet screen. scanAlbumPicture starts
 * StandInServer, stores a type 2 token under the image token key, and registers Backend as the
 * config service. Per test, it registers either Backend or a real NetworkClient as the HTTP
 * service, then calls PromoConfig.fetchConfig before opening the scan screen. The picture is a
 * bitmap returned as the album pick. Tests then check the award Backend recorded or, with
 * NetworkClient, the requests the server recorded.
 */
package app.redpacket.result;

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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowToast;

import app.bean.api.AccessTokenBean;
import app.history.PromoConfig;
import app.network.NetworkClient;
import app.identify.general.R;
import util.QrCodeUtils;
import com.newscan.yidianscan.PartTestBaseApplication;
import sdk.AdManager2;
import sdk.HttpCallbacks;
import server.StandInServer;

/** Red packet scan: an album picture is recognised (stand-in Baidu), its keyword matches the remote list, the award is asked with type 3 and the packet opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PartTestBaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketScanTest {
    /**
     * Created in scanAlbumPicture, so tearDown relies on every test having called it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The remote config (keyword list) and the app backend (award), as the app's plug-ins see them. */
    static class Backend implements HttpCallbacks, modules.ViewFallbackExtractor {
        /**
         * Path and params of the last HTTP call made through Backend. Both stay null when no
         * request reaches it, which the no-match test checks.
         */
        String awardPath;
        JSONObject awardParams;

        @Override public String getName() { return "fake"; }
        @Override public String getVersion() { return ""; }
        @Override public void initConfig() { }
        /**
         * Answers synchronously with a keyword list of two words, so recognised text containing
         * either word can match.
         */
        @Override public void fetchLocalConfig(MessageEvent cb) {
            try { cb.onResponse(new JSONObject("{\"keyword\":[\"红包\",\"锦鲤\"]}")); } catch (Exception e) { throw new RuntimeException(e); }
        }
        /**
         * These config calls do nothing and never invoke their callbacks.
         */
        @Override public void requestConfig(String key, ConfigResponseCallback cb) { }
        @Override public void fetchDefaultConfig(MessageEvent cb) { }
        @Override public void fetchConfigById(int id, ConfigResponseCallback cb) { }
        /**
         * Every HTTP method ends here. It records the path and params, then answers success at
         * once with a body parsed by Gson into the callback's class: result true and 12345 coins.
         */
        private <T> void answer(String p, JSONObject params, ObjectCallback<T> cb) {
            awardPath = p;
            awardParams = params;
            cb.onSuccess(new Gson().fromJson("{\"result\":true,\"coin\":12345}", cb.getClazz()));
        }
        @Override public <T> void postJson(String u, String p, String k, JSONObject params, ObjectCallback<T> cb) { answer(p, params, cb); }
        @Override public <T> void getJson(String u, String p, JSONObject params, ObjectCallback<T> cb) { answer(p, params, cb); }
        @Override public <T> void postJsonKeyed(String u, String p, String k, JSONObject params, ObjectCallback<T> cb) { answer(p, params, cb); }
        @Override public <T> void getJsonPlain(String u, String p, JSONObject params, ObjectCallback<T> cb) { answer(p, params, cb); }
        /**
         * A no-op, since every answer has already been given synchronously.
         */
        @Override public void cancelRequest(String k) { }
    }

    /**
     * Posts the given type to the token endpoint and returns the access_token. This file uses type
     * 2, while the card scan uses type 1.
     */
    private static String issuedToken(int type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"type\":" + type + "}").getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
    }

    /**
     * Set by scanAlbumPicture, and read by the tests after the flow has run.
     */
    private Backend backend;

    /** Opens the scan screen and picks the picture from the album; the award goes to Backend or, through the app's network client, to the stand-in server. */
    private RedPacketScanActivity scanAlbumPicture(Bitmap picture, boolean standInServer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        server = new StandInServer();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token(issuedToken(2));
        // Stored as the JSON of an AccessTokenBean under the image token key.
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(token));
        AdManager2.getInstance().init(app);
        backend = new Backend();
        // With standInServer true, the award goes through NetworkClient to the server; otherwise
        // Backend answers it directly.
        AdManager2.getInstance().registerService(HttpCallbacks.class, standInServer ? new NetworkClient() : backend);
        AdManager2.getInstance().registerService(modules.ViewFallbackExtractor.class, backend);
        // Called before the screen opens, so the config is loaded by the time the recognised text
        // is matched.
        PromoConfig.getInstance().fetchConfig();
        // Both image permissions are granted, so the album click proceeds whichever one the screen
        // checks.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");

        RedPacketScanActivity scan = Robolectric.buildActivity(RedPacketScanActivity.class).setup().get();
        scan.findViewById(R.id.ll_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "packet.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A RESULT_OK carrying the file's URI completes the pick.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return scan;
    }

    /** Waits for the packet screen (null if none opens). */
    private static Intent packet(RedPacketScanActivity scan) throws Exception {
        Intent packet = null;
        // Up to 150 rounds of 100 ms of looper time and a 20 ms sleep. Intents without a component
        // are skipped, and null is returned if no screen starts.
        for (int i = 0; i < 150 && packet == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = shadowOf(scan).getNextStartedActivity(); // the album pick comes first
            packet = next != null && next.getComponent() != null ? next : null;
        }
        return packet;
    }

    @Test
    public void matchedKeywordAsksTheBigAwardAndOpensThePacket() throws Exception {
        // The QR text contains the listed keyword 锦鲤, so a match and a packet screen are expected.
        Intent packet = packet(scanAlbumPicture(QrCodeUtils.generate("锦鲤摆件"), false));
        assertNotNull("no packet; award path " + backend.awardPath + ", requests " + server.requests.size(), packet);
        assertEquals(RedPacketResultActivity.class.getName(), packet.getComponent().getClassName());
        assertEquals("scan/scan-hong-bao-award", backend.awardPath);
        // The award request made through Backend carries type 3 in its params.
        assertEquals(3, backend.awardParams.optInt("type"));
    }

    @Test
    public void nothingRecognisedAsksNoAward() throws Exception {
        // A plain white bitmap carries no code, so nothing is recognised.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertNull(packet(scanAlbumPicture(blank, false)));
        // The last request is the general recognition call, so the flow stopped after recognising
        // nothing, and no award followed.
        assertTrue(server.requests.get(server.requests.size() - 1).path.endsWith("/advanced_general"));
        assertNull(backend.awardPath);
    }

    @Test
    public void matchedKeywordAsksTheStandInServerForTheAward() throws Exception {
        // Utils needs the application before any toast can be shown.
        Utils.init(RuntimeEnvironment.getApplication()); // the toast's context
        scanAlbumPicture(QrCodeUtils.generate("锦鲤摆件"), true);
        // Polls until the server has recorded the award path. The sleep and idle after the loop
        // let the response come back and be handled before the checks.
        for (int i = 0; i < 150 && server.requests.stream().noneMatch(r -> r.path.endsWith("/scan/scan-hong-bao-award")); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        StandInServer.Recorded award = server.requests.get(server.requests.size() - 1);
        assertEquals("/scan/scan-hong-bao-award", award.path);
        // Sent through NetworkClient, the award's type travels in the query string.
        assertEquals("type=3", award.query);
        // a failed award shows its error code as a toast
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
