/*
 * Runs one shared CountDownTimer and passes each tick, as formatted text, to every subscribed
 * listener. start replaces any running timer. destroy cancels it, saves the time left and a
 * timestamp in MMKV and drops all listeners, so screens must subscribe again afterwards.
 */
package coupon;

import android.os.CountDownTimer;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The coupon countdown shared by the member page and the purchase dialog. destroy() keeps the time
 * left ("couponRemainTime") and when it was kept ("couponCurrentTime") so the next start can resume.
 */
public class CouponTimer {
    private static final CouponTimer INSTANCE = new CouponTimer();
    private final List<CouponTimerListener> listeners = new CopyOnWriteArrayList<>();
    private CountDownTimer timer;
    private long remaining;

    public static CouponTimer getInstance() {
        return INSTANCE;
    }

    public void setListener(CouponTimerListener listener) {
        subscribe(listener);
    }

    public void subscribe(CouponTimerListener listener) {
        // Null and already present listeners are ignored, so subscribing twice never doubles
        // ticks; the copy-on-write list lets a listener unsubscribe during a tick.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unsubscribe(CouponTimerListener listener) {
        listeners.remove(listener);
    }

    public void stop(CouponTimerListener listener) {
        unsubscribe(listener);
    }

    public void start(long millis) {
        if (timer != null) timer.cancel();
        remaining = millis;
        // Ticks every 10 ms so the hundredths field moves; remaining keeps the last tick so
        // destroy can save it.
        timer = new CountDownTimer(millis, 10) {
            @Override
            public void onTick(long left) {
                remaining = left;
                notifyTick(left);
            }

            @Override
            public void onFinish() {
                remaining = 0;
                notifyTick(0);
            }
        }.start();
    }

    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        MMKV.defaultMMKV().encode("couponRemainTime", (int) remaining);
        MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
        listeners.clear();
    }

    private void notifyTick(long left) {
        // Minutes, seconds and hundredths: 125430 ms gives "02:05:43"; minutes do not wrap, so one
        // hour shows as "60:00:00".
        String text = String.format(Locale.US, "%02d:%02d:%02d", left / 60000, left / 1000 % 60, left % 1000 / 10);
        for (CouponTimerListener listener : listeners) listener.onTick(text);
    }
}
