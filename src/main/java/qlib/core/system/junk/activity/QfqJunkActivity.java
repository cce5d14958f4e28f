/*
 * Starts a CleanManager scan as soon as the screen opens. Each reported file path is collected
 * once, and the view shows first the current path, then the formatted total. The clean button
 * passes a copy of the collected paths to CleanManager.clean. Once the total arrives, the button
 * is enabled only if at least one path was found.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.newscan.yidianscan.R;

import app.clean.CleanManager;
import app.junk.AppCacheInfo;
import app.junk.CleanCallback;
import app.junk.ScanListener;

/**
 * Junk screen opened by CleanManager.startJunkActivity: scans app caches on open, shows the total
 * and deletes the scanned paths on "一键清理".
 */
public class QfqJunkActivity extends Activity implements ScanListener {
    /**
     * Distinct scanned paths in arrival order; the contains check in onProgress keeps duplicates
     * out, at linear cost per report.
     */
    private final List<String> paths = new ArrayList<>();
    private TextView sizeView;
    private Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        sizeView = findViewById(R.id.qfq_junk_size);
        cleanButton = findViewById(R.id.qfq_junk_clean);
        // A copy is passed so that clearing paths in onFinish cannot change the list handed to
        // clean.
        cleanButton.setOnClickListener(v -> CleanManager.getInstance().clean(new ArrayList<>(paths), cleanCallback));
        CleanManager.getInstance().scan(this, this);
    }

    @Override
    public void onInfoUpdated(AppCacheInfo info) {
    }

    @Override
    public void onProgress(int progress, String filePath, long size) {
        if (!paths.contains(filePath)) {
            paths.add(filePath);
        }
        sizeView.setText(getString(R.string.qfq_junk_scanning, filePath));
    }

    @Override
    public void onTotalSize(long size) {
        sizeView.setText(getString(R.string.qfq_junk_found, Formatter.formatFileSize(this, size)));
        // An empty scan disables the button.
        cleanButton.setEnabled(!paths.isEmpty());
    }

    private final CleanCallback cleanCallback = new CleanCallback() {
        @Override
        public void onStart() {
            // The button is disabled here and not re-enabled in onFinish, so a second clean needs
            // a new scan that reports paths.
            cleanButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            paths.clear();
            sizeView.setText(R.string.qfq_junk_cleaned);
        }
    };
}
