/*
 * Draws a white rounded card behind a feed ad that the shared AdLoader renders into this
 * FrameLayout. The constructor reads XML attributes, fixes the content width from the screen width
 * and may start a load. onMeasure forces that width, dispatchDraw paints the card under the
 * children, and onDraw removes any background. loadAd checks the audit gate and the Activity
 * context, then hands the request to loadRound and passes its callbacks on to the listener.
 */
package app.ads.widget.feed;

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

import app.ads.core.R;

import manager.AdLoader;
import sdk.AdManager2;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import app.util4.ScreenUtils2;

public class RoundFeedAdView extends FrameLayout {

    /**
     * 是否水平居中
     */
    private final boolean       centerHorizontal;
    /**
     * 圆角
     */
    private final int           radius;
    /**
     * 内容宽
     */
    private final int           contentWidth;
    /**
     * 广告代码
     */
    private String              adCode;
    /**
     * 是否忽略开关广告显示检查
     */
    private boolean             ignoreAppOpen;
    /**
     * 回调
     */
    private AdCallbacks.FeedAdCallback listener;
    /**
     * 是否自动备用
     */
    private boolean             autoBackup;
    /**
     * 是否自动缓存
     */
    private boolean             autoCache;
    /**
     * 画笔
     */
    private final Paint         paint;

    public RoundFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The card color is fixed at white and cannot be set through attributes.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // The corner radius defaults to 6dp and is used for both corner axes in dispatchDraw.
        radius = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = a.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        a.recycle();

        // As in the native view, zero or negative padding keeps the larger value of each side pair
        // on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingStart = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStart, paddingVertical, paddingStart, paddingVertical);
        }

        // The width is computed once, after padding is applied. On a 1080px screen at density 3
        // with 5dp padding (15px), it is 1080 − 228 + 15 + 15 = 882.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            // The request starts during construction, before setListener can run, so any callback
            // delivered before a listener is set is dropped.
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            //居中
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly contentWidth, whatever the parent offers, while the parent's
        // height spec is kept.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        int paddingTop = getPaddingTop() + getPaddingBottom();
        // The card is drawn only when the height is greater than the vertical padding. With 15px
        // top and bottom, a 30px-high empty view draws nothing. Drawing before super puts the
        // children on top of the card.
        if (h - paddingTop > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, h, radius, radius, paint);
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            //背景没有圆角
            setBackground(null);
        }
    }

    //=========================================以下为广告=========================================

    /**
     * 广告获取结果回调
     */
    public void setListener(AdCallbacks.FeedAdCallback listener) {
        this.listener = listener;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Unlike the native view, a failed audit check returns silently without any listener
        // callback.
        if (!ignoreAppOpen && !AdManager2.getInstance().isAuditPassed()) {
            //开关广告显示检查，在没通过审核时不允许显示广告
            return;
        }

        Context context = getContext();
        // A non-Activity context makes loadAd do nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            AdLoader adLoader = AdManager2.getLoader();
            // adCode, autoCache and autoBackup travel in the config, and every callback is
            // null-checked before it is passed on to the listener.
            adLoader.loadRound(new PopupConfig(activity, this)
                    .setContent(adCode)
                    .setClickable(autoCache)
                    .setDimmed(autoBackup), new AdCallbacks.FeedAdCallback() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }
            });
        }
    }

    /**
     * 设置广告代码并加载广告
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // There is no in-flight guard here, so each call starts another loadRound request.
        loadAd();
    }

}
