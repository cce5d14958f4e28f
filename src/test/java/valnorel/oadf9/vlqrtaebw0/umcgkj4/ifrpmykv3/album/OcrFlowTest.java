/*
 * Runs the OCR screens end to end against a local StandInServer. TakePhotoActivity picks an image,
 * OcrIdentifyActivity sends it to the general_basic OCR path, and OcrResultActivity shows the text
 * and saves it to history. Each image is a QR code of the expected text, which the server reads
 * back as the recognised lines. setUp initialises app utilities, MMKV, config, service plugins and
 * history before starting the server, then caches a token in MMKV. The tests also cover refetching
 * a rejected token and the use-count reward gate, both of which rely on MMKV state.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.newscan.yidianscan.R;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.VipManager;
import app.core.data.bean.pay.VipInfo;
import app.db.StyleRecord;
import app.history.HistoryManager;
import app.identify.main.feature.main.popup.AdRewardTipDialog;
import app.network.ServicePlugins;
import app.sdk.core.config.AppConfigManager;
import manager.PhotoManager;
import ads.AdStart;
import server.StandInServer;
import util.QrCodeUtils;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.LocalImageBean;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.PicBean;

/** OCR: capture -> recognise at the (stand-in) Baidu OCR API -> result shown and saved; token refresh; reward gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrFlowTest {
    /**
     * Started in setUp and stopped in tearDown. It records every request so the tests can inspect
     * paths, queries and bodies.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
        ServicePlugins.registerAll();
        HistoryManager.getInstance().initSession(app);
        server = new StandInServer();
        // Fetches a token from the server and stores it as if an earlier fetch had cached it, so
        // the first OCR call needs no token request. This fetch is itself the first token request
        // that tokenRequests() counts.
        storeOcrToken(issuedToken());
        // Lets the album screens read images without a permission prompt.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A VipInfo with the vip flag set as given, a valid time of 3600 and an empty vipTime.
     */
    private static VipInfo vip(boolean on) {
        VipInfo info = new VipInfo();
        info.setVip(on);
        info.setValidTime(3600);
        info.setVipTime("");
        return info;
    }

    private static String issuedToken() throws Exception {
        // POSTs {"type":1} to the server's token path and returns the access_token field of the
        // JSON reply. Type 1 is the value tokenRequests() filters on.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"type\":1}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
    }

    /** The OCR token as a past Baidu/GetAccessToken fetch stored it. */
    private static void storeOcrToken(String token) {
        // Stores expires_in as 2592000 seconds and expiresTime as that span in milliseconds after
        // now (2592000 × 1000 = 2592000000), so the cached token reads as unexpired.
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"" + token + "\",\"expires_in\":2592000,\"expiresTime\":"
                + (System.currentTimeMillis() + 2592000000L) + "}");
    }

    private long tokenRequests() {
        // Counts only type-1 token fetches. Requests to other paths or for other token types are
        // ignored.
        return server.requests.stream().filter(r -> r.path.endsWith("/Baidu/GetAccessToken") && r.body.contains("\"type\":1")).count();
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls up to 200 rounds. Each round advances the main looper 50 ms and sleeps 20 ms of
        // real time so background network threads can progress. On timeout it returns quietly and
        // leaves the caller's assertion to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Intent nextScreen(Activity from, Class<?> expected) {
        // A one-element array so the lambda can hand back the intent it finds.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so intents for other screens
            // are consumed and lost. If the expected screen never starts, the result is null.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** A page whose text is printed as a QR code (what the stand-in OCR reads). */
    private String page(String text) throws Exception {
        // Always writes the same cache file, so each call overwrites the previous page.
        File file = new File(app.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            QrCodeUtils.generate(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private Activity identifyScreenWithPage() throws Exception {
        // Resets the shared PhotoManager list and adds one page. The intent below carries no
        // extras, so the screen must take its page from this list.
        PhotoManager.getInstance().reset();
        PhotoManager.getInstance().getList().add(new PicBean(page("第一行\n第二行"), true));
        return Robolectric.buildActivity(OcrIdentifyActivity.class, new Intent(app, OcrIdentifyActivity.class)).setup().get();
    }

    @Test
    public void pickedPageIsReadShownAndSaved() throws Exception {
        Activity take = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        // Tapping the album icon starts AlbumSelectActivity for a result, and the test answers
        // that request itself.
        take.findViewById(R.id.iv_album).performClick();
        Intent albumPick = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectActivity.class.getName(), albumPick.getComponent().getClassName());
        ArrayList<LocalImageBean> chosen = new ArrayList<>();
        chosen.add(new LocalImageBean(page("第一行\n第二行")));
        // Sends the picked image back with result code 9001 and the selectAlbumData extra.
        shadowOf(take).receiveResult(albumPick, 9001, new Intent().putExtra("selectAlbumData", chosen));
        // The complete button only becomes visible after the picked image has been handled, which
        // may happen off the main thread, hence the polling.
        waitFor(() -> take.findViewById(R.id.tv_complete).getVisibility() == android.view.View.VISIBLE);
        take.findViewById(R.id.tv_complete).performClick();

        // The identify screen is built from the intent TakePhotoActivity actually started, so its
        // extras arrive as they would in the app.
        Activity identify = Robolectric.buildActivity(OcrIdentifyActivity.class, nextScreen(take, OcrIdentifyActivity.class)).setup().get();
        identify.findViewById(R.id.tv_operation).performClick();
        Intent shown = nextScreen(identify, OcrResultActivity.class);
        assertNotNull("no OCR result screen", shown);
        // The last recorded request must be the OCR call.
        assertTrue(server.requests.get(server.requests.size() - 1).path.endsWith("/rest/2.0/ocr/v1/general_basic"));

        Activity result = Robolectric.buildActivity(OcrResultActivity.class, shown).setup().get();
        // Every recognised line, including the last, is followed by a newline.
        assertEquals("第一行\n第二行\n", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        result.findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous, so the test polls until exactly one record is stored.
        waitFor(() -> HistoryManager.getInstance().getRecentDao().loadAll().size() == 1);
        StyleRecord saved = (StyleRecord) HistoryManager.getInstance().getRecentDao().loadAll().get(0);
        assertEquals(2, (int) saved.getType());
        assertEquals("第一行\n第二行\n", saved.getDescription());
    }

    @Test
    public void rejectedTokenIsFetchedAgainAndNoResultOpens() throws Exception {
        // Replaces the cached token with one the server rejects.
        storeOcrToken("revoked");
        Activity identify = identifyScreenWithPage();
        identify.findViewById(R.id.tv_operation).performClick();
        // setUp's issue is the first token request; the app's refresh is the second
        waitFor(() -> tokenRequests() == 2);
        assertEquals(2, tokenRequests());
        // The OCR request first went out with the revoked token, and that rejection is what led to
        // the refresh.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.endsWith("/ocr/v1/general_basic") && r.query.contains("access_token=revoked")));
        // Even after the refresh, no result screen opens; nextScreen returns null once its 200
        // rounds run out.
        assertNull(nextScreen(identify, OcrResultActivity.class));
    }

    @Test
    public void everyThirdUseAsksForTheRewardAdUnlessVip() throws Exception {
        // Turns ads on so the reward dialog can be offered.
        AdStart.on();
        // A stored count of 3 is expected to show the reward dialog and reset the count to 0.
        MMKV.defaultMMKV().encode("ocr_number_of_use", 3);
        FragmentActivity gated = (FragmentActivity) identifyScreenWithPage();
        gated.findViewById(R.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(gated.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdRewardTipDialog));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("ocr_number_of_use", -1));

        // A count of 1 goes straight to the result screen with no dialog.
        MMKV.defaultMMKV().encode("ocr_number_of_use", 1);
        FragmentActivity free = (FragmentActivity) identifyScreenWithPage();
        free.findViewById(R.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(free.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdRewardTipDialog));
        assertNotNull(nextScreen(free, OcrResultActivity.class));

        // With VIP on, no dialog appears even with the count at 0.
        VipManager.getInstance().setVipInfo(vip(true));
        MMKV.defaultMMKV().encode("ocr_number_of_use", 0);
        FragmentActivity vip = (FragmentActivity) identifyScreenWithPage();
        vip.findViewById(R.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(vip.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdRewardTipDialog));
        assertNotNull(nextScreen(vip, OcrResultActivity.class));
    }
}
