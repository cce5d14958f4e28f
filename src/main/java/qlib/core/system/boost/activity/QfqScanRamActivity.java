/*
 * Inflates the layout, then hands OptimizeScheduler the shared CleanManager executor and a
 * listener that writes progress into one text view. The scheduler is cancelled when the activity
 * is destroyed.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.newscan.yidianscan.R;

import app.clean.CleanManager;
import app.cleaner.BackgroundProcessCleaner;
import app.cleaner.OptimizeScheduler;

/**
 * Memory boost screen opened by CleanManager.startScanRam: runs the OptimizeScheduler and shows
 * its progress.
 */
public class QfqScanRamActivity extends Activity {
    private final OptimizeScheduler scheduler = new OptimizeScheduler();
    private TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        stateView = findViewById(R.id.qfq_ram_state);
        // Started only after stateView is found, because the listener writes to it.
        scheduler.start(this, CleanManager.getInstance().getExecutor(), listener);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here, before super.onDestroy, so the scheduler's run is tied to this screen's
        // life.
        scheduler.cancel();
        super.onDestroy();
    }

    private final BackgroundProcessCleaner.ProgressListener listener = new BackgroundProcessCleaner.ProgressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(String packageName, long memorySize, long totalSize) {
            // totalSize is multiplied by 1024 before formatting, so it is treated as kilobytes;
            // for example, 2048 becomes 2097152 bytes, shown as about 2 MB.
            stateView.setText(getString(R.string.qfq_ram_scanning, Formatter.formatFileSize(QfqScanRamActivity.this, totalSize * 1024)));
        }

        @Override
        public void onFinish() {
            stateView.setText(R.string.qfq_ram_done);
        }

        @Override
        public void onComplete() {
        }
    };
}
