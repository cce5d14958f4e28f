/*
 * Keeps one shared overlay that shows a text tip over an activity's content view and removes it
 * after six seconds. showTipInActivity runs on the UI thread, finds android.R.id.content, attaches
 * the shared instance there, sets the message and calls display. display makes the overlay consume
 * touches, moves the root view from any earlier parent into the new one, and schedules release
 * 6000 ms later. release, called by that timer or by releaseInActivity, detaches the root view
 * from whatever parent holds it.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.sdk.R;

public class StringCipher extends BaseOverlay {
    private TextView tipView;
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile StringCipher instance;

    private StringCipher() {
    }

    /**
     * 双重检查锁
     */
    public static StringCipher getInstance() {
        if (instance == null) {
            synchronized (StringCipher.class) {
                if (instance == null) {
                    instance = new StringCipher();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup parent) {
        // Each attach points parentRef and activityRef at the new parent, while rootView stays the
        // view inflated on the first attach.
        super.attach(parent);
        tipView = rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup parent, String message) {
        attach(parent);
        tipView.setText("" + message);
    }

    @Override
    public void display(int action) {
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the full-size overlay, so views
                // underneath it receive none while the tip is shown.
                return true;
            }
        });

        if (null != parentRef && null != parentRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 先从原父布局移除，再添加到当前父布局
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // As in the loading overlay, index 1 requires the content view to already hold
                    // at least one child.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    release();
                }
            };
            // After 6000 ms the task calls release, which removes the tip unless release has
            // already run.
            taskRunner.postDelayed(pendingTask, 6000L);
        }
    }

    @Override
    public void release() {
        // Cancelling here stops the six-second timer when the tip is released early.
        if (null != pendingTask && null != taskRunner) {
            taskRunner.remove(pendingTask);
        }
        if (null != parentRef && null != parentRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checking for a parent first means a second release removes nothing.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

    public void showTipInActivity(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // When the window has no content view, nothing is shown and no timer is started.
                if (null == contentView) {
                    return;
                }
                StringCipher instance = StringCipher.getInstance();
                instance.showTip(contentView, message);
                // The action argument is not read by this class's display.
                instance.display(1);
            }
        });
    }

    public void releaseInActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringCipher instance = StringCipher.getInstance();
                // release posts the removal through the activity saved at the last attach, which
                // may differ from the activity passed here.
                instance.release();
            }
        });
    }
}
