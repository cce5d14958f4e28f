/*
 * Shows a loading status view over a parent and, after a short delay, switches it to a failure or
 * success state. attach inflates the layout and looks up the progress view. display schedules the
 * state change and adds the root view to the parent on the UI thread. release cancels the pending
 * change, stops the progress view's animation and removes the root view from the parent.
 */
package app.overlay;

import android.view.ViewGroup;

import com.app.sdk.R;
import com.app.sdk.ui.widget.progress.LoadingStatusView;

public class LoadingOverlay extends BaseOverlay {
    private LoadingStatusView progressView;

    public LoadingOverlay() {
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressView = rootView.findViewById(R.id.progress);
    }

    @Override
    public void display(final int action) {
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // ACTION_RETRY, and any other value, matches no case, so the delayed task does
                // nothing and the view keeps its current status.
                switch (action) {
                    case ACTION_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status first means a repeated fail action
                                // does not call showFailure again while the view is already in
                                // LoadFail.
                                if (progressView.getStatus() != LoadingStatusView.Status.LoadFail) {
                                    progressView.setStatus(LoadingStatusView.Status.LoadFail);
                                    progressView.showFailure();
                                }
                            }
                        });
                        break;
                    case ACTION_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != LoadingStatusView.Status.LoadSuccess) {
                                    progressView.setStatus(LoadingStatusView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                }
            }
        };
        // The state change runs 250 ms after display, and release cancels it if release is called
        // before then.
        taskRunner.postDelayed(pendingTask, 250L);

        if (null != parentRef && null != parentRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay above the parent's first child, so the parent must
                    // already hold at least one child or addView throws.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    @Override
    public void release() {
        if (null != pendingTask && null != taskRunner) {
            taskRunner.remove(pendingTask);
        }
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (null != parentRef && null != parentRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(rootView);
                }
            });
        }
    }
}
