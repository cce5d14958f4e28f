package coupon;

/**
 * Receives the coupon countdown as "mm:ss:SS" (minutes, seconds, hundredths).
 */
public interface CouponTimerListener {
    void onTick(String time);
}
