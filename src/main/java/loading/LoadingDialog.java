/*
 * A dialog whose layout holds the loading text. textView is looked up once the views are ready,
 * and both button actions do nothing.
 */
package loading;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newscan.yidianscan.R;

import ui.dialog.BaseDialog;

/**
 * Loading spinner dialog with a text line.
 */
public class LoadingDialog extends BaseDialog {
    /**
     * Null until onViewsReady has run.
     */
    public TextView textView;

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.lib_common_dialog_fragment_loading;
    }

    @Override
    public void onViewsReady() {
        textView = findViewById(R.id.tv_loading_content);
    }

    @Override
    public void onPositiveAction() {
    }

    @Override
    public void onNegativeAction() {
    }
}
