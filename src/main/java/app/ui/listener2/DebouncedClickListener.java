/*
 * Drops clicks that arrive within 300 ms of the last accepted one and forwards the rest to
 * onSafeClick.
 */
package app.ui.listener2;

import android.view.View;

/**
 * 防抖点击监听器(300ms内只执行一次)
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private long interval = 300; // 防抖间隔

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strictly greater, so a click exactly 300 ms after the last accepted
        // one is ignored.
        if (currentTime - lastClickTime > interval) {
            onSafeClick(v);
            // Only accepted clicks reset the timer, so ignored taps don't extend the window;
            // because the timer starts at 0, the first click always passes.
            lastClickTime = currentTime;
        }
    }

    public abstract void onSafeClick(View v);
}
