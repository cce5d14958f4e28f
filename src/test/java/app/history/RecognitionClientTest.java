/*
 * Runs the image recognizer and AccessTokenManager against a local HTTP server started in setUp,
 * which records each request's path and body. setUp initialises the libraries the app sets up at
 * launch and writes a small photo file to send. Each test waits with await, which sleeps 10 ms and
 * advances the main looper by 10 ms per round for at most 500 rounds (about 5 s), then asserts the
 * condition.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.error.IdentifyError;
import app.network.ServicePlugins;
import app.sdk.core.config.AppConfigManager;
import callback.ResponseCallback;
import com.app.ai.bean.api.PlantAndFruitResult;
import parser.RecognitionResultParser;
import server.StandInServer;

/** Baidu recognition and its token, against the stand-in backend on 127.0.0.1 (manifest BAIDU_AIP_HOST, QFQ_DM_DATA4_API). */
@RunWith(RobolectricTestRunner.class)
public class RecognitionClientTest {
    private StandInServer server;
    private File photo;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as the splash screen does
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
        ServicePlugins.registerAll();
        photo = new File(app.getCacheDir(), "animal.jpg");
        // A short fixed byte sequence is written as the photo so recognize has a real file to read
        // and send.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean tokenFetched(int type) {
        // A token fetch is recognised by its path and by the "type" field in its JSON body, so
        // fetches for other token types do not count.
        return server.requests.stream().anyMatch(r -> r.path.endsWith("/Baidu/GetAccessToken") && r.body.contains("\"type\":" + type));
    }

    /** Stores the image token as AccessTokenManager does after Baidu/GetAccessToken answers. */
    private void storeImageToken(String token, int expiresIn) {
        // expiresTime is now plus expiresIn seconds in milliseconds. For example, 2592000 s gives
        // now + 2,592,000,000 ms (30 days), which exceeds the int range; the 1000L keeps the
        // arithmetic in long. An expiresIn of 0 gives a time that is already due.
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", "{\"access_token\":\"" + token + "\",\"expires_in\":" + expiresIn
                + ",\"expiresTime\":" + (System.currentTimeMillis() + expiresIn * 1000L) + "}");
    }

    private String issuedToken() throws Exception {
        // The token is requested from the server directly, so the stored token is one the server
        // itself issued.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/Baidu/GetAccessToken").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write("{\"type\":2}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("access_token");
    }

    @Test
    public void animalPhotoIsSentWithTheImageTokenAndTheAnswerParsed() throws Exception {
        // With a 30-day expiry the stored token needs no refresh, so recognize can use it without
        // fetching first.
        storeImageToken(issuedToken(), 2592000);
        assertFalse(AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG));
        AtomicReference<PlantAndFruitResult> answer = new AtomicReference<>();
        ImageRecognizer.getInstance().recognize(ImageRecognizer.ANIMAL, photo.getPath(), new RecognitionResultParser(), new ResponseCallback<PlantAndFruitResult>() {
            @Override
            public void onResult(PlantAndFruitResult result) {
                answer.set(result);
            }

            @Override
            public void onError(IdentifyError error) {
            }
        });
        await(() -> answer.get() != null);
        // The server's answer parses to an empty result list.
        assertEquals(0, answer.get().getResult().size());
        StandInServer.Recorded sent = server.requests.get(server.requests.size() - 1);
        assertEquals("/rest/2.0/image-classify/v1/animal", sent.path);
        // The last recorded request is the recognition call: a form body with the image first,
        // ending with top_num and baike_num of 7.
        assertTrue(sent.body.startsWith("image=") && sent.body.endsWith("&top_num=7&baike_num=7"));
    }

    @Test
    public void expiredOrRejectedTokenIsFetchedAgain() throws Exception {
        // An expiresIn of 0 makes the token due at once, so needsRefresh is true and
        // fetchAccessToken must ask the server for an image-type token.
        storeImageToken("revoked", 0);
        assertTrue(AccessTokenManager.getInstance().needsRefresh(AccessTokenManager.TYPE_IMG));
        AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, null);
        await(() -> tokenFetched(AccessTokenManager.TYPE_IMG));

        // Clearing the log means the later tokenFetched check sees only fetches made after this
        // point.
        server.requests.clear();
        AtomicReference<IdentifyError> refused = new AtomicReference<>();
        ImageRecognizer.getInstance().recognize(ImageRecognizer.PLANT, photo.getPath(), new RecognitionResultParser(), new ResponseCallback<PlantAndFruitResult>() {
            @Override
            public void onResult(PlantAndFruitResult result) {
            }

            @Override
            public void onError(IdentifyError error) {
                refused.set(error);
            }
        });
        // The plant request is refused with error code 110 and a new image-token fetch is
        // expected, so await waits for both conditions.
        await(() -> refused.get() != null && tokenFetched(AccessTokenManager.TYPE_IMG));
        assertEquals(110, refused.get().getError_code());
        assertNotNull(server.requests.stream().filter(r -> r.path.endsWith("/v1/plant")).findFirst().orElse(null));
    }

    @Test
    public void unreachableServiceIsReportedAsAnError() throws Exception {
        // Stopping the server first makes the connection fail, and the test passes once onError
        // runs within await's limit.
        server.stop();
        AtomicReference<Boolean> failed = new AtomicReference<>();
        ImageRecognizer.getInstance().recognize(ImageRecognizer.ANIMAL, photo.getPath(), new RecognitionResultParser(), new ResponseCallback<PlantAndFruitResult>() {
            @Override
            public void onResult(PlantAndFruitResult result) {
            }

            @Override
            public void onError(IdentifyError error) {
                failed.set(true);
            }
        });
        await(() -> failed.get() != null);
    }
}
