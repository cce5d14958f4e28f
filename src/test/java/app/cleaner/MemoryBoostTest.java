/*
 * Asks CleanerFactory for the cleaner that matches the Robolectric SDK level, runs it on
 * CleanManager's executor, and records each ProgressListener call. The list is a
 * CopyOnWriteArrayList because the calls can come from the pool thread and the main thread while
 * the test thread reads it.
 */
package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.CleanManager;

/** Memory boost: the cleaner CleanerFactory picks for the SDK level, run on the cleaner pool, reporting to the screen. */
@RunWith(RobolectricTestRunner.class)
public class MemoryBoostTest {

    @Test
    public void cleanerForThisSdkRunsAndReportsStartCompleteFinishOnTheMainThread() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        BackgroundProcessCleaner cleaner = CleanerFactory.create(RuntimeEnvironment.getApplication(), new BackgroundProcessCleaner.ProgressListener() {
            @Override
            public void onStart() {
                // Records whether onStart ran on the main looper; the expected "start true"
                // requires that it did.
                seen.add("start " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onProgress(String packageName, long memorySize, long totalSize) {
                seen.add("progress " + packageName);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        });
        // At this SDK level the factory returns UsageStatsCleaner.
        assertTrue(cleaner instanceof UsageStatsCleaner);
        CleanManager.getInstance().getExecutor().execute(cleaner);
        // Idles the main looper each round so callbacks posted there run. It stops once finish
        // arrives, or after about 3 s.
        for (int i = 0; i < 300 && !seen.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No progress entries are expected, and complete must come before finish.
        assertEquals(List.of("start true", "complete", "finish"), seen);
    }
}
