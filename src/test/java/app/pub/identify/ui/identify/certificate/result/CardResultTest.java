/*
 * Runs the card scan end to end. scan() first gets an access token from StandInServer, stores it
 * unexpired in MMKV under the OCR token key, and grants the image permission. It then opens
 * CertificateScanActivity for a card type, clicks the album button, and answers the pick with a
 * PNG holding the card text as a QR code. It polls until a result screen is started, then builds
 * that screen and clicks copy, and copied() reads the clipboard text back. Native graphics mode
 * lets the bitmap really be drawn and encoded.
 */
package app.pub.identify.ui.identify.certificate.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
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

import app.pub.identify.R;
import server.StandInServer;
import util.QrCodeUtils;

/** Card scan: a card picture from the album is read at the (stand-in) Baidu card OCR, listed on the result screen and copied. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardResultTest {
    /**
     * Created inside scan, so tearDown relies on every test having called scan.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the card camera on the type, picks a picture carrying the card's text (as a QR code) and opens the result screen. */
    private Activity scan(int certificateType, String cardText) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        server = new StandInServer();
        // Posts type 1 to the token endpoint over a raw HttpURLConnection. The returned
        // access_token is what gets stored for the recognition calls.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"type\":1}".getBytes(StandardCharsets.UTF_8));
        }
        String token = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
        // expires_in is in seconds and expiresTime in milliseconds. 2592000 s and 2592000000 ms
        // are both thirty days, so the stored token stays valid well past the test.
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"" + token + "\",\"expires_in\":2592000,\"expiresTime\":"
                + (System.currentTimeMillis() + 2592000000L) + "}");
        // The permission is granted up front, so the album click is not held up by a permission
        // request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        Activity camera = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent(app, CertificateScanActivity.class).putExtra("certificate_type", certificateType)).setup().get();
        camera.findViewById(cardscan.app.module.R.id.album_button).performClick();
        // The album click starts an activity for a result, and its intent is needed to route the
        // answer back.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            QrCodeUtils.generate(cardText).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A RESULT_OK with the file's URI plays the user choosing the picture.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent result = null;
        // Up to 150 rounds of 100 ms of looper time plus a 20 ms sleep, giving work on other
        // threads time to finish. Intents without a component are skipped, and only one with a
        // component counts as the result screen.
        for (int i = 0; i < 150 && result == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = shadowOf(camera).getNextStartedActivity(); // the album pick comes first
            result = next != null && next.getComponent() != null ? next : null;
        }
        // On failure, the message names the last path the server saw, showing how far the flow
        // got; the token request guarantees the list is not empty.
        assertNotNull("no result screen; last request " + server.requests.get(server.requests.size() - 1).path, result);
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        screen.findViewById(R.id.tv_copy).performClick();
        return screen;
    }

    private static String copied() {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the text of the first item of the primary clip, and throws if nothing was copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void idCardIsReadListedCopiedAndContinueScansAgain() throws Exception {
        // 100 is the certificate type, and the continue check below expects the same value to be
        // forwarded.
        Activity result = scan(100, "姓名 张三\n性别 男 民族 汉\n出生 1990年1月1日\n住址 北京市东城区\n公民身份号码 110101199001011234");
        // Each field is copied as label:value on its own line, with a trailing newline.
        assertEquals("姓名:张三\n性别:男\n民族:汉\n出生:1990年1月1日\n住址:北京市东城区\n公民身份证号码:110101199001011234\n", copied());

        result.findViewById(R.id.tv_continue).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(100, again.getIntExtra("certificate_type", 0));
    }

    @Test
    public void bankCardIsReadAndListed() throws Exception {
        // Type 101. The copied list gives number, validity, bank name, card kind and holder, in
        // that order, which differs from the order in the picture.
        scan(101, "招商银行 借记卡\n6225 8801 2345 6789\n12/28\nZHANG SAN");
        assertEquals("银行卡卡号:6225 8801 2345 6789\n有效期:12/28\n银行名称:招商银行\n银行卡类型:借记卡\n持卡人:ZHANG SAN\n", copied());
    }
}
