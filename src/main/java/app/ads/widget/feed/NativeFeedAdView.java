/*
 * Hosts a native feed ad inside a FrameLayout that is configured from XML attributes. The
 * constructor reads the attributes, inflates the optional ad layout into itself, finds the tagged
 * call-to-action views and may start a load. loadAd waits for the tagged main image to be laid
 * out, then loadAdWithSize works out a width and height and asks the shared AdLoader for a native
 * ad. The loader's callbacks come back into onAdShow and notifyError, which fill in the
 * call-to-action, pass events on to the listener and reopen the adReady gate. The held TTFeedAd is
 * destroyed before a new load and on detach.
 */
package app.ads.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.request.PopupConfig;

import app.util4.ScreenUtils2;

import app.ads.core.R;

import manager.AdLoader;
import sdk.AdManager2;

import callback.AdCallbacks;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 列表原生广告
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * 广告代码ID
     */
    private String                adCode;
    /**
     * 是否忽略开关广告显示检查
     */
    private boolean               ignoreAppOpen;
    /**
     * 是否水平居中
     */
    private final boolean         centerHorizontal;
    /**
     * 广告获取结果回调
     */
    private AdCallbacks.FeedAdListener listener;
    /**
     * 当前是否可用的标志
     */
    private boolean               adReady;
    /**
     * 广告对象
     */
    private TTFeedAd              ad;
    /**
     * 布局id
     */
    private int                   layoutId;
    /**
     * 是否主动移除广告
     */
    private boolean               removeIfClicked;
    /**
     * 报错时是否隐藏布局
     */
    private boolean               hideOnError;
    /**
     * 是否自动缓存
     */
    private boolean               autoCache;
    /**
     * 按钮文案
     */
    private View                  callToActionText;
    /**
     * 按钮文案背景
     */
    private View                  callToActionImage;
    /**
     * 按钮文案动画
     */
    private LottieAnimationView   callToActionLottie;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // adReady starts true so the first load is accepted. It blocks overlapping requests: it is
        // cleared while a request runs and set again by onAdShow, notifyError or a skipped load.
        adReady = true;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        // Centering defaults to true, so setLayoutParams centers the view unless the attribute
        // turns it off.
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The padding default is 5dp converted to pixels, so the symmetric fallback below only
        // runs when the attribute resolves to zero or less.
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();

        // layoutId is 0 when the layout attribute is missing, and then nothing is inflated.
        // The tagged CTA views are looked up once here, and each may be null; every later use
        // checks for that.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // The fallback keeps the larger side of each pair; for example, start 4 and end 10
            // become 10 on both sides.
            int paddingStart = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStart, paddingVertical, paddingStart, paddingVertical);
        }

        // loadAd only posts work to the main image, so a listener set right after construction is
        // in place before the request actually starts.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * 错误回传
     *
     * @param errorCode 错误代码
     * @param error     错误描述
     */
    private void notifyError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);

        // Each failure path ends here, so resetting the gate first lets the next loadAdWithSize
        // call go ahead even after an error.
        adReady = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * 广告展示成功
     */
    private void onAdShow(Object ad) {
        // The loader reports the ad as a generic object, so it is cast back to TTFeedAd. An image
        // mode of -1 is rejected together with a null ad, and the rejected ad is destroyed after
        // the error is reported.
        this.ad = ad != null ? (TTFeedAd) ad : null;
        if (this.ad == null || this.ad.getImageMode() == -1) {
            //没有广告、模板广告不支持
            notifyError(404, "模板广告或不支持的广告类型");
            if (this.ad != null) {
                this.ad.destroy();
            }
            return;
        }

        // The whole CTA block, including the CTA image's visibility, only runs when a tagged text
        // view exists. An empty button text is replaced by a label chosen from the interaction
        // type.
        if (callToActionText != null) {
            String action = this.ad.getButtonText();//CTA文案
            if (TextUtils.isEmpty(action)) {
                //没拿到，使用默认
                switch (this.ad.getInteractionType()) {
                    case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                        action = "立即下载";
                        break;
                    case TTAdConstant.INTERACTION_TYPE_DIAL:
                        action = "立即拨打";
                        break;
                    //其余取默认值
                    default:
                        action = "查看详情";
                        break;
                }
            }

            if (callToActionText instanceof TextView) {
                ((TextView) callToActionText).setText(action);
            } else if (callToActionText instanceof Button) {
                ((Button) callToActionText).setText(action);
            }

            if (callToActionImage != null) {
                // The CTA background image shows only for download ads and is hidden for every
                // other interaction type.
                callToActionImage.setVisibility(TTAdConstant.INTERACTION_TYPE_DOWNLOAD == this.ad.getInteractionType() ? VISIBLE : GONE);
            }
        }

        //cta动画开始
        if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
            callToActionLottie.setVisibility(VISIBLE);
            callToActionLottie.playAnimation();
        }

        if (listener != null) {
            listener.onAdShow(ad);
        }

        // The gate reopens only after the listener has run, so a reload started from inside
        // onAdShow is rejected with the not-finished error.
        adReady = true;
    }

    /**
     * 宽或高未给出时按1.78的宽高比推算
     *
     * @param width  ad width
     * @param height ad height
     */
    public void loadAdWithSize(int width, int height) {
        // While a request is in flight, a new call is refused with code 0 and the current ad and
        // state are left untouched.
        if (!adReady) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is released before the new request, so at most one ad is held at a time.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }

        // Every early exit below reopens the gate: the Activity check does so directly, the audit
        // branch goes through notifyError, and the loader callbacks go through onAdShow or
        // notifyError.
        adReady = false;

        if (ignoreAppOpen || AdManager2.getInstance().isAuditPassed()) {
            //开关广告显示检查，在没通过审核时不允许显示广告

            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            // Without a live Activity the load is dropped without any listener callback; only the
            // gate is reopened.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                adReady = true;
                return;
            }

            // Missing sizes are derived with a 1.78 ratio. A height of 200 gives a width of 356.
            // With neither size, a 1080px screen at density 3 gives 1080 − 228 = 852 wide and 852
            // / 1.78 = 478 high.
            if (width <= 0) {
                if (height > 0) {
                    //按高度推算宽度
                    width = (int) (height * 1.78f);
                } else {
                    //默认取屏幕宽度减去边距
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76f);
                }
            }
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }

            // A view that notifyError set to GONE becomes INVISIBLE, so it takes layout space
            // again.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }

            AdLoader adLoader = AdManager2.getLoader();
            // This view is the container in the request config, which also carries layoutId,
            // removeIfClicked, the computed size and adCode. Show and error results go through
            // this view's own handlers, while clicks and dislikes go straight to the listener.
            adLoader.loadNative(new PopupConfig(activity, this)
                    .setPadding(layoutId)
                    .setDismissable(removeIfClicked)
                    .setDimensions(width, height)
                    .setContent(adCode), new AdCallbacks.FeedAdListener() {
                @Override
                public <T> void onAdShow(T o) {
                    NativeFeedAdView.this.onAdShow(o);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    NativeFeedAdView.this.notifyError(errorCode, error);
                }
            });
            return;
        }

        // Reached when the audit check fails and ignoreAppOpen is false.
        notifyError(404, "审核状态");
    }

    public void loadAd() {
        // The main image is looked up by tag on every call. Without it nothing is requested and
        // the listener gets no callback.
        final ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));//主要点击图片

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // Posting lets the image finish layout first. If its size is still 0, loadAdWithSize falls
        // back to the ratio and screen-width defaults.
        if (mainImage != null) {
            //等大图完成layout后再取尺寸
            mainImage.post(() -> {
                //先取图片的大小为宽，这里的宽高幅度并不是实际的宽高，只是一个参考值
                int width = mainImage.getWidth();
                int height = mainImage.getHeight();
                loadAdWithSize(width, height);
            });
        }
    }

    /**
     * 广告获取结果回调
     */
    public void setListener(AdCallbacks.FeedAdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码并加载广告
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // The reload goes through the adReady gate, so changing the code while a request runs
        // produces a not-finished error instead of a second request.
        loadAd();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The caller's params object is changed in place before being applied. Other LayoutParams
        // types are passed through unchanged.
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
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background set on this view is removed the first time it draws.
        if (getBackground() != null) {
            //去掉背景
            setBackground(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The ad is released when the view leaves the window. A listener callback that arrives
        // after this is still handled by onAdShow or notifyError.
        if (ad != null) {
            ad.destroy();
        }
        super.onDetachedFromWindow();
    }
}
