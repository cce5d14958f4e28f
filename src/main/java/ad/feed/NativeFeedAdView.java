/*
 * A FrameLayout that hosts a self-rendered feed ad. The constructor reads the XML attributes,
 * inflates the optional ad layout, evens out the padding and loads by default. loadAd() checks the
 * network (unless ignoreAppOpen is set) and that the activity is live. It then finds the main
 * image by tag and posts fetchAd() so the image has been measured. fetchAd() hides the view and
 * asks AdDisplayHelper.loadFeedAd to fill this view at that image size, forwarding show, close and
 * error events to the caller's listener.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.display.AdDisplayHelper;
import com.ad.sdk.R;
import galvolix.rtsxpomj5.uqof6.BaseApplication;

import app.device2.NetworkUtils2;
import app.util4.ScreenUtils2;

import binding.NativeAdListener;

import codec.StringDecoder;

/**
 * 自渲染信息流广告封装类
 *
 */
public class NativeFeedAdView extends FrameLayout {
    /**
     * When true, loadAd() proceeds even without a network connection.
     */
    private boolean ignoreAppOpen;
    /**
     * 信息流广告代码位
     */
    private String adCode;
    /**
     * 信息流广告布局ID
     */
    private int layoutId;
    /**
     * 是否自动缓存
     */
    private boolean autoCache;
    /**
     * 点击后移除View
     */
    private boolean removeIfClicked;
    /**
     * 是否在父布局中水平居中
     */
    private final boolean centerHorizontal;
    /**
     * The caller's listener; each event is forwarded only when one is set.
     */
    private NativeAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        this.centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Falls back to 5 dp when android:padding is not set.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // A value of 0 means nothing is inflated, so loadAd() only fetches if a child with the
        // main-image tag has been added by then.
        this.layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        this.removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        // An explicit android:padding of 0 keeps the per-side values but makes them symmetric,
        // e.g. start 4, end 8, top 2, bottom 0 becomes 8, 2, 8, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            //取横向间距中的最大值
            int maxPaddingH = Math.max(getPaddingStart(), getPaddingEnd());
            //获取垂直方向最大的间距
            int maxPaddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(maxPaddingH, maxPaddingV, maxPaddingH, maxPaddingV);
        }
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is changed before super stores it; only linear, relative and frame
        // params get centred, and any other type is left as it is.
        if (centerHorizontal) {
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

    /**
     * Takes effect on the next loadAd(); it does not reload by itself.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // When offline and ignoreAppOpen is false, nothing happens and the view keeps its current
        // visibility.
        if (ignoreAppOpen || NetworkUtils2.isConnected()) {
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            }
            // A context that is not an Activity also ends the load here.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // GONE views are not laid out, so the main image would report 0 x 0; INVISIBLE lets
            // layout size it while keeping it hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            ImageView mainImage = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

            final Activity finalActivity = activity;
            if (mainImage != null) {
                // Posting runs after the pending layout pass, so the width and height read in
                // fetchAd() are real measured sizes.
                mainImage.post(() -> fetchAd(mainImage, finalActivity));
            }
        }
    }

    private void fetchAd(ImageView mainImage, Activity activity) {
        int width = mainImage.getWidth();
        int height = mainImage.getHeight();
        // The size is read before hiding, because GONE would zero later measurements; the view
        // stays GONE in this method.
        setVisibility(GONE);
        AdDisplayHelper.loadFeedAd(activity, layoutId, this, removeIfClicked, width, height,
                adCode, new NativeAdListener() {

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    // On error the view is hidden again before the error is passed on.
                    @Override
                    public void onAdError(int code, String msg) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is dropped at the first draw; setBackground(null) triggers one more
        // redraw, and that redraw finds no background, so it does not loop.
        if (getBackground() != null) {//移除背景
            setBackground(null);
        }
    }
}
