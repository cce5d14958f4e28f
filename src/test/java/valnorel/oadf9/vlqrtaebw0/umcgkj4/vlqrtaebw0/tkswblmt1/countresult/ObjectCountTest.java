/*
 * Two tests cover object counting end to end. The first walks the camera, crop and result screens
 * for the sample image. It builds each activity from the intent the previous one started, checks
 * the shown total, saves, and polls until the history rows exist. The second calls the count API
 * with no server to reach and expects the error callback. setUp prepares MMKV and the history
 * session before each test. waitFor lets background work and the main looper both move forward
 * until a condition holds.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.ObjectCountApi;
import app.error.IdentifyError;
import app.history.HistoryManager;
import callback.ResponseCallback;
import com.app.ai.bean.api.CountObjectResult;
import parser.CountObjectParser;

/** Object count: the rebar sample is counted from the shipped asset, shown, and saved with its boxes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectCountTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The history DAOs read by the first test depend on this session being opened first.
        HistoryManager.getInstance().initSession(app);
    }

    /**
     * Polls up to 200 rounds. Each round runs main-looper tasks due within 100 ms of looper time,
     * then sleeps 20 ms of real time so background threads can progress. It gives up silently
     * after about 4 s of sleeping, which leaves the caller's assertion to report the failure.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier and this method declare no checked exceptions, so the interrupt
                // is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Each poll takes one started intent, and a non-matching intent is consumed and dropped. The
     * one-slot array carries the match out of the lambda, which can only capture effectively final
     * locals.
     */
    private static Intent nextScreen(Activity from, Class<?> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull("not started: " + expected.getSimpleName(), started[0]);
        return started[0];
    }

    @Test
    public void rebarSampleIsCountedFromTheAssetAndSaved() {
        Activity camera = Robolectric.buildActivity(CountCameraActivity.class).setup().get();
        camera.findViewById(R.id.count_sample_view).performClick();
        // Robolectric records startActivity instead of launching the target, so the test builds
        // each next screen from the recorded intent.
        Activity crop = Robolectric.buildActivity(CountCropActivity.class, nextScreen(camera, CountCropActivity.class)).setup().get();
        crop.findViewById(R.id.tv_start_count).performClick();
        Activity result = Robolectric.buildActivity(CountResultActivity.class, nextScreen(crop, CountResultActivity.class)).setup().get();

        // countResult/countRebarSampleResult.json lists 12 bars
        assertEquals("12", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        result.findViewById(R.id.ll_save).performClick();
        // the record, then its boxes, are written on a background thread
        waitFor(() -> HistoryManager.getInstance().getLocationDao().loadAll().size() == 12);
        // get(0) throws if no count record was saved.
        assertEquals(1201, HistoryManager.getInstance().getCountDao().loadAll().get(0).getLayerCount()); // the count type (setCountTypeId)
        assertEquals(12, HistoryManager.getInstance().getLocationDao().loadAll().size());
    }

    @Test
    public void aCountThatCannotReachTheServerEndsInOnError() {
        // no stand-in server runs here, so the count request fails to connect
        String[] outcome = new String[1];
        ObjectCountApi.getInstance().countAsync("https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar",
                "{\"image\":\"\"}", new CountObjectParser(), 1201, false, new ResponseCallback<CountObjectResult>() {
                    @Override
                    public void onResult(CountObjectResult result) {
                        outcome[0] = "result";
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        outcome[0] = "error";
                    }
                });
        // If neither callback fires in time, outcome stays null and the assertion below reports
        // that.
        waitFor(() -> outcome[0] != null);
        assertEquals("error", outcome[0]);
    }
}
