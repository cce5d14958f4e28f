/*
 * Hosts a banner-style feed ad inside a frame whose width is fixed from the screen width, and
 * draws a white rounded panel behind the ad content. The constructor reads styled attributes into
 * fields, evens out the padding, derives contentWidth from the final padding and, unless auto_load
 * is false, starts a load at once. onMeasure and dispatchDraw both use contentWidth, so the
 * measured width and the painted panel match. Loads always go through loadAd; loadAdWithCode and
 * loadAdWithCache first overwrite adCode or autoCache, and ad callbacks are forwarded to whichever
 * listener is set when they fire.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.BannerAdLoader;
import feed.binding.AdRequestBuilder;
import feed.binding.ImageDecoder;
import com.sdk.ad.R;
import ads.display.AdDisplayHelper;
import app.util4.ScreenUtils2;
import app.device2.NetworkUtils2;

/**
 * 信息流广告视图
 */
public class FeedAdView extends FrameLayout {

    /**
     * Optional receiver for show, error and click callbacks; it is read when each callback runs,
     * so it may be set after the constructor has already started a load.
     */
    private BannerAdLoader.BannerAdListener listener;

    private final int radius;
    /**
     * When true, setLayoutParams adds horizontal centring to whatever params the parent supplies.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Both are copied into each request by loadAd; loadAdWithCache replaces autoCache before
     * reloading.
     */
    private boolean autoCache, autoBackup;

    private final Paint paint;
    /**
     * Fixed at construction and used both as the exact measured width and as the right edge of the
     * painted panel, so it does not follow later screen or padding changes.
     */
    private final int contentWidth;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        // The padding attribute defaults to 5dp, so the else branch only runs when it resolves to
        // zero; there the larger of each opposing pair is applied to both sides, e.g. start 8 and
        // end 4 become 8 and 8.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Computed after the padding is settled so the final padding is included: with dp2px(76)
        // giving 228 and 15 on each side, a 1080-pixel screen yields 1080 - 228 + 30 = 882.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only these three layout param types get centring; params of any other type are left
     * unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // The panel is painted before the children so it sits beneath them, and only when the
        // height left after vertical padding is positive, so a collapsed view shows no panel.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background, such as one set from XML, is dropped on draw so only the rounded panel
        // shows; setBackground asks for a redraw, and the null check stops that from repeating.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to contentWidth whatever the parent's spec says; the height spec is
        // passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        if (centerHorizontal) {
            centerContent(lp);
        }
        super.setLayoutParams(lp);
    }

    public void setListener(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        loadAdWithCode(adCode);
    }

    public void loadAd() {
        // With ignoreAppOpen false, a load is skipped silently while offline and no error reaches
        // the listener; when true, the network check is bypassed.
        if (!ignoreAppOpen && !NetworkUtils2.isConnected()) {
            return;
        }
        final Context context = getContext();
        // Only an Activity context leads to a request; with any other context nothing is requested
        // or reported.
        if (context instanceof Activity) {
            final AdRequestBuilder requestBuilder = new AdRequestBuilder()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);
            AdDisplayHelper.showBannerAdInView((Activity) context, requestBuilder, new ImageDecoder() {
                @Override
                public void onAdShow() {
                    // Each override runs the interface's default first, then forwards to the
                    // listener if one is set.
                    ImageDecoder.super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ImageDecoder.super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked() {
                    ImageDecoder.super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
    }

    public void loadAdWithCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

}
