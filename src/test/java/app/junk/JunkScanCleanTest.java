/*
 * Drives the junk-cleaning flow under Robolectric. A fake package is installed, and a first scan
 * copies the path database onto the device. A cache row for that package is then inserted. The
 * flow then runs either through the junk activity's buttons or through CleanManager's scan and
 * clean calls. Results reach listeners and views asynchronously, so each step is awaited by
 * polling and draining the main looper. The shared Recorder keeps the last per-app info, the
 * largest progress value and the total size.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.clean.CleanManager;
import qlib.core.system.junk.activity.QfqJunkActivity;
import qlib.core.system.junk.database.PathDatabase;

@RunWith(RobolectricTestRunner.class)
public class JunkScanCleanTest {
    /**
     * The package name is installed into the shadow package manager and written into the cache
     * row, so the scan can tie the folder to an installed app.
     */
    private static final String PKG = "com.example.junky";

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so posted callbacks run; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Creates parent folders, then writes the given number of zero bytes; the 1000 and 500 used
     * below add up to the 1500 the scan must report.
     */
    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Scans once (copies the shipped path database), then registers the app's cache folder in it. */
    private static File prepareJunk(Context context) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(context.getPackageManager()).installPackage(info);
        // -1 marks no total yet, since a real total can be 0; the await accepts any value at or
        // above zero.
        long[] first = {-1};
        CleanManager.getInstance().scan(context, new Recorder() {
            @Override
            public void onTotalSize(long size) {
                first[0] = size;
            }
        });
        await(() -> first[0] >= 0);
        // The first scan must have placed the path database where the context keeps databases,
        // otherwise the insert below has no table to write to.
        assertTrue(context.getDatabasePath(PathDatabase.NAME).exists());
        File dir = new File(Environment.getExternalStorageDirectory(), "junky/cache");
        write(new File(dir, "a.tmp"), 1000);
        write(new File(dir, "sub/b.tmp"), 500);
        // The database is opened read-write directly, so the test adds its row without going
        // through the app's own database code.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(PathDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues row = new ContentValues();
        // The row maps the package to the absolute cache folder; the scan sums files under it,
        // including sub/b.tmp in a nested folder.
        row.put("_id", 1);
        row.put("package", PKG);
        row.put("filepath", dir.getAbsolutePath());
        db.insert("cache", null, row);
        db.close();
        return dir;
    }

    @Test
    public void junkScreenScansCacheFoldersAndCleansThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = prepareJunk(context);

        // Starts the junk screen the normal way; Robolectric only records the started intent, so
        // the activity is then built separately.
        CleanManager.getInstance().startJunkActivity(context, "app", 0, "", 0);
        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        TextView size = activity.findViewById(com.newscan.yidianscan.R.id.qfq_junk_size);
        Button clean = activity.findViewById(com.newscan.yidianscan.R.id.qfq_junk_clean);
        // The clean button enables once the scan finishes, and the size text then begins with the
        // found-junk label.
        await(clean::isEnabled);
        assertTrue(size.getText().toString().startsWith("发现垃圾"));

        clean.performClick();
        // After the click, the size text changes to the completion label once deletion finishes,
        // and both files must be gone.
        await(() -> "清理完成".contentEquals(size.getText()));
        assertFalse(new File(dir, "a.tmp").exists());
        assertFalse(new File(dir, "sub/b.tmp").exists());
    }

    @Test
    public void scanReportsEachAppAndTheTotalAndDeleteKeepsNonEmptyFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = prepareJunk(context);
        Recorder recorder = new Recorder();
        CleanManager.getInstance().scan(context, recorder);
        // A fresh Recorder starts at total -1, so this waits for onTotalSize from this scan rather
        // than the earlier one.
        await(() -> recorder.total >= 0);
        // The total is 1000 + 500 bytes under the registered folder; the last per-app info carries
        // the same package and 1500, and progress never passed 100.
        assertEquals(1500, recorder.total);
        assertEquals(PKG, recorder.last.getPackageName());
        assertEquals(1500, recorder.last.getSize());
        assertTrue(recorder.maxProgress <= 100);

        // Index 0 records onStart, index 1 onFinish.
        boolean[] events = new boolean[2];
        // The path handed to clean is the cache folder's parent, so deletion starts one level
        // above it and walks down.
        CleanManager.getInstance().clean(new ArrayList<>(Arrays.asList(dir.getParent())), new CleanCallback() {
            @Override
            public void onFinish() {
                events[1] = true;
            }

            @Override
            public void onStart() {
                events[0] = true;
            }
        });
        await(() -> events[1]);
        // onStart must also have been called.
        assertTrue(events[0]);
        // Files go; a folder is removed only when it was already empty, so the emptied tree stays.
        assertFalse(new File(dir, "a.tmp").exists());
        assertFalse(new File(dir, "sub/b.tmp").exists());
        assertTrue(dir.exists());
    }

    /**
     * Scan listener for the tests: total stays -1 until onTotalSize arrives, maxProgress keeps the
     * largest progress seen, and last keeps the most recent AppCacheInfo.
     */
    private static class Recorder implements ScanListener {
        long total = -1;
        int maxProgress;
        AppCacheInfo last;

        @Override
        public void onInfoUpdated(AppCacheInfo info) {
            last = info;
        }

        @Override
        public void onProgress(int progress, String filePath, long size) {
            maxProgress = Math.max(maxProgress, progress);
        }

        @Override
        public void onTotalSize(long size) {
            total = size;
        }
    }
}
