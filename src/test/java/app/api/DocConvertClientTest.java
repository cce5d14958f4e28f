/*
 * Drives DocConvertClient against a local StandInServer that records every request it gets, so the
 * tests check the recorded path, query, method and body rather than parsed answers. setUp must
 * initialise MMKV, AdManager2 and ServicePlugins before the server starts. tearDown stops the
 * server so the next test can start its own. Both tests are asynchronous: they poll with
 * waitUntil, which also advances the Robolectric main looper so that callbacks posted there get to
 * run.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.QueryCallback;
import app.network.ServicePlugins;
import sdk.AdManager2;
import sdk.HttpCallbacks;
import server.StandInServer;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.SignResultBean;

/** Document conversion: the sign request goes to the backend with the slug; the upload posts the file and a refused upload reaches onError. */
@RunWith(RobolectricTestRunner.class)
public class DocConvertClientTest {
    /**
     * Requests are kept in server.requests in arrival order, and each test reads index 0, so one
     * request per test is the expected traffic.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        server = new StandInServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 300 rounds, each sleeping 10 ms and idling the main looper for 10 ms. It gives
     * up after about 3 s without failing, so the assertions that follow are what report a timeout.
     */
    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void signGoesToTheBackendWithTheSlug() throws Exception {
        // onSuccess is empty because only the sign step is checked, through what the server
        // recorded.
        DocConvertClient.getInstance().postWithSign("multipart/form-data", "YOUR_APP_ID", "/v1/convert_post", "POST",
                new HttpCallbacks.ObjectCallback<SignResultBean>() {
                    @Override
                    public Class<SignResultBean> getClazz() {
                        return SignResultBean.class;
                    }

                    @Override
                    public void onSuccess(SignResultBean data) {
                    }
                });
        waitUntil(() -> !server.requests.isEmpty());
        assertEquals("/ali/api-market-sign", server.requests.get(0).path);
        // The recorded query is URL-encoded, so it is decoded before the substring checks;
        // otherwise characters such as the slashes in the path could appear as percent escapes.
        String query = java.net.URLDecoder.decode(server.requests.get(0).query, "UTF-8");
        assertTrue(query, query.contains("path=/v1/convert_post") && query.contains("appkey=YOUR_APP_ID") && query.contains("method=POST"));
    }

    @Test
    public void uploadPostsTheFileAndAFailedAnswerReachesOnError() throws Exception {
        // A temp file with known text lets the test find those exact bytes inside the recorded
        // multipart body.
        File scan = File.createTempFile("ocr", ".jpg");
        Files.writeString(scan.toPath(), "scanned-text-image");
        HashMap<String, String> form = new HashMap<>();
        form.put("type", "txt");
        List<String> errors = new ArrayList<>();
        DocConvertClient.getInstance().uploadFile("http://127.0.0.1:18765/v1/convert_post", scan, form, "SIG",
                new QueryCallback<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // Both outcomes go into one list, so the test can check that exactly one
                        // callback ran and that it was onError.
                        errors.add("result");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errors.add("error " + code);
                    }
                });
        waitUntil(() -> !errors.isEmpty());
        assertEquals("POST", server.requests.get(0).method);
        assertTrue(server.requests.get(0).body, server.requests.get(0).body.contains("scanned-text-image"));
        // A size of 1 shows the refused upload did not also report a result.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("error "));
    }
}
