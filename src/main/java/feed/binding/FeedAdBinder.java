/*
 * Binds a loaded TTFeedAd native feed ad into a caller-supplied container view. bindAd reads the
 * ad's image mode, inflateAdLayout reuses or inflates a tagged layout for that mode, and one of
 * three mode-specific methods finds child views by string tags, stores them in a holder and builds
 * a MediationViewBinder from their ids. All three methods end in bindAdView, which wires the
 * dislike button, registers click and creative views through the NativeAdBinder, and fills the
 * title, description, source, icon and call-to-action text. Child views are found by tag strings
 * read from BaseApplication.instance resources, so layouts must carry those tags. Dismissal goes
 * through hideAd, which hides the container and notifies a native feed callback.
 */
package feed.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.core.NativeAdBinder;
import app.util4.ScreenUtils2;
import galvolix.rtsxpomj5.uqof6.BaseApplication;
import sdk.core.base.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Holds no mutable state: every method and nested class is static, and the holders are plain
 * per-bind view containers.
 */
public class FeedAdBinder {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Sets the view to GONE so it takes no layout space. The dislike is reported only when the
     * callback is the QfqNativeFeedCallback subtype; other callback types get no notice. Either
     * argument may be null.
     */
    private static void hideAd(View view, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (feedAdCallback != null) {
            if (feedAdCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                ((QfqAdLoader.QfqNativeFeedCallback) feedAdCallback).onDislike();
            }
        }
    }

    /**
     * Returns silently when the ad or container is null. layoutId is passed unchanged into every
     * MediationViewBinder.Builder. nativeBinder must be non-null whenever the container is a
     * FrameLayout, because bindAdView calls it then.
     */
    public static void bindAd(Activity activity, int layoutId, ViewGroup adRoot, TTFeedAd ad, NativeAdBinder nativeBinder, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        if (ad == null || adRoot == null) {
            return;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String imageModeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getImageMode();

        // The image mode picks both the layout and the bind method. Modes 16, 3 and 2 each inflate
        // their own layout (vertical, large, small) but share bindLargePicAd. Mode 4 uses the
        // group path, and 5 and 15 the video path. For example, mode 2 inflates qfq_ad_small_pic
        // with the small-type tag and binds it as a single-image ad.
        int imageMode = ad.getImageMode();
        switch (imageMode) {
            case 16:
                int verticalTag = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindLargePicAd(activity, layoutId, adRoot, verticalTag, ad, nativeBinder, feedAdCallback);
                break;
            case 4:
                int groupTag = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, adRoot, groupTag, ad, nativeBinder, feedAdCallback);
                break;
            case 3:
                int largeTag = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindLargePicAd(activity, layoutId, adRoot, largeTag, ad, nativeBinder, feedAdCallback);
                break;
            case 2:
                int smallTag = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindLargePicAd(activity, layoutId, adRoot, smallTag, ad, nativeBinder, feedAdCallback);
                break;
            // Any other mode binds nothing and leaves the container as it was, with no callback
            // fired. Every case breaks, so placing default before case 5 has no effect.
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
            case 15:
                int videoTag = inflateAdLayout(activity, adRoot, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adRoot, videoTag, ad, nativeBinder, feedAdCallback);
                break;
        }
    }

    /**
     * Returns the string resource id of the tag the bind method must search for, not a view id. A
     * view already tagged type_all in the container wins over the mode-specific tag, so one
     * combined layout can serve every mode. In that case the returned id is type_all, even though
     * a mode layout was passed. Example: a container still holding a type_large view from an
     * earlier ad receives a mode-3 ad, so the view is reused without inflating.
     */
    private static int inflateAdLayout(Activity activity, ViewGroup adRoot, int tag, int layout) {
        // 判断外部容器是否已经包含了广告布局
        int adRootTag = tag;
        View aboveContainer = adRoot.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (aboveContainer != null) {
            adRootTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            aboveContainer = adRoot.findViewWithTag(BaseApplication.instance.getResources().getString(tag));
        }
        // Reached only when neither tag exists. For example, a mode-2 ad arriving after a large
        // layout finds no small tag. removeAllViews then drops the old layout so layouts of
        // different modes never stack. The new one is inflated with attachToRoot false and added
        // explicitly.
        if (aboveContainer == null) {  // 布局不存在，创建布局
            adRoot.removeAllViews();
            // 创建广告布局
            aboveContainer =  LayoutInflater.from(BaseApplication.instance).inflate(
                    layout, adRoot, false);
            adRoot.addView(aboveContainer);
        }
        return adRootTag;
    }

    /**
     * 显示图片广告
     *
     * @param activity     Activity
     * @param ad           广告数据
     * @param feedAdCallback  广告回调
     */
    private static void bindLargePicAd(Activity activity, int layoutId, @NonNull View adRoot, int adRootTag, @NonNull TTFeedAd ad, NativeAdBinder nativeBinder,
                                       QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Relies on inflateAdLayout having left a view tagged adRootTag inside adRoot. The lookups
        // below dereference it without a null check.
        LargePicHolder holder = new LargePicHolder();
        // 查找出广告位容器里面的所有子组件
        View aboveContainer = adRoot.findViewWithTag(BaseApplication.instance.getResources().getString(adRootTag));
        // A field stays null when the layout lacks that tag. The builder steps below skip null
        // views, so only the slots that are present get registered.
        holder.titleView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 组图内容隐藏掉
        View groupImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // A shared type_all layout can hold group and video sections. Hiding them leaves only the
        // single-image parts. The dedicated layouts may lack these tags, which is why each lookup
        // is null-checked.
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }
        // 视频布局隐藏掉
        View videoView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        // Ids come from getId(), so a tagged view with no android:id contributes View.NO_ID to the
        // binder.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // Forced visible because the group and video paths set the mainImage view to GONE when
            // they reuse the same type_all layout.
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }

        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // Emptied so that no child left from an earlier bind of a reused layout remains. It is
            // then brought to the front so it draws above sibling views.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        holder.binder = binder;
        // Registration and text filling run before the image load, so they still happen when the
        // ad has no images at all.
        bindAdView(activity, adRoot, adRootTag, holder, ad, binder, nativeBinder, feedAdCallback);
        // 图片加载逻辑
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            TTImage ttImage = ad.getImageList().get(0);
            QfqImageUtil.load(holder.mainImageView, ttImage.getImageUrl());
        }
    }

    /**
     * 显示组图广告
     *
     * @param activity     Activity
     * @param ad           广告数据
     * @param feedAdCallback  广告回调
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View adRoot, int adRootTag, @NonNull TTFeedAd ad, NativeAdBinder nativeBinder,
                                    QfqAdLoader.QfqFeedCallback feedAdCallback) {
        GroupAdHolder holder = new GroupAdHolder();
        // 查找出广告位容器里面的所有子组件
        View aboveContainer = adRoot.findViewWithTag(BaseApplication.instance.getResources().getString(adRootTag));
        // Only the combined type_all layout needs its group section shown again, because the
        // single-image and video paths hide it there. This lookup is not null-checked, so a
        // type_all layout must include the group_content tag.
        if (R.string.qfq_tag_gm_native_type_all == adRootTag) {
            View groupImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupImageView.setVisibility(View.VISIBLE);
        }

        // In a reused combined layout the single main image and video sections would otherwise
        // stay visible next to the three-image group.
        View largeImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (largeImageView != null) {
            largeImageView.setVisibility(View.GONE);
        }
        final View videoView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        holder.titleView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);


        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group slot is registered twice: as the main image here and as group image 1
        // further down.
        if (holder.groupImage1View != null) {
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }



        // The three group image ids are registered in fixed order, matching the image list
        // positions 0, 1 and 2 loaded at the end of this method.
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }
        MediationViewBinder binder = builder.build();
        holder.binder = binder;
        bindAdView(activity, adRoot, adRootTag, holder, ad, binder, nativeBinder, feedAdCallback);
        // 图片加载逻辑
        if (ad.getImageList() == null || ad.getImageList().size() < 3) {
            return;
        }
        String image0 = ad.getImageList().get(0).getImageUrl();
        String image1 = ad.getImageList().get(1).getImageUrl();
        String image2 = ad.getImageList().get(2).getImageUrl();

        if (image0 != null) {
            QfqImageUtil.load(holder.groupImage1View, image0);
        }
        if (image1 != null) {
            QfqImageUtil.load(holder.groupImage2View, image1);
        }
        if (image2 != null) {
            QfqImageUtil.load(holder.groupImage3View, image2);
        }
    }

    /**
     * 显示视频广告
     *
     * @param activity     Activity
     * @param ad           广告数据
     * @param feedAdCallback  广告回调
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View adRoot, int adRootTag, @NonNull TTFeedAd ad, NativeAdBinder nativeBinder,
                                    QfqAdLoader.QfqFeedCallback feedAdCallback) {
        VideoAdHolder holder = new VideoAdHolder();
        // 查找出广告位容器里面的所有子组件
        View aboveContainer = adRoot.findViewWithTag(BaseApplication.instance.getResources().getString(adRootTag));
        // Hides the image sections of a reused layout so only the video area shows.
        View largeImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (largeImageView != null) {
            largeImageView.setVisibility(View.GONE);
        }
        // 组图内容隐藏掉
        View groupImageView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }
        // In the combined layout the video container may not exist yet. It is inflated once into
        // the main_content view, and later binds find it by tag. Its height is the screen width
        // minus 76dp, halved with integer division. If dp2px returns 228 on a 1080-pixel-wide
        // screen, the height is (1080 − 228) / 2 = 426.
        if (R.string.qfq_tag_gm_native_type_all == adRootTag) {
            View videoView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) { // 没有视频布局，添加进去
                // The main_content view must exist and be a ViewGroup. The result of
                // findViewWithTag is cast on assignment and used without a null check.
                ViewGroup vg = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout ll = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.qfq_ad_tt_video, vg, false);
                int width = ScreenUtils2.getScreenWidth(activity);
                int height = (width - ScreenUtils2.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams params = ll.getLayoutParams();
                // Inflating with a non-null parent normally yields params. If they were null,
                // addView would apply default params and the computed height would be lost.
                if (params != null){
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    ll.setLayoutParams(params);
                }
                vg.addView(ll);
            }
        }
        holder.titleView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // Looked up after the possible insertion, so the new container is found only if
        // qfq_ad_tt_video carries the video tag.
        holder.videoLayout = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = aboveContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        if (holder.videoLayout != null) {
            // Forced visible because the image paths hide the video section in reused layouts. Its
            // id is registered as the media view rather than as an image.
            holder.videoLayout.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoLayout.getId());
        }
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // Unlike the image paths, nothing is loaded here and holder.binder stays unset. The built
        // binder is passed only as an argument.
        bindAdView(activity, adRoot, adRootTag, holder, ad, builder.build(), nativeBinder, feedAdCallback);
    }

    /**
     * 将广告和自定义View绑定在一起.
     */
    private static void bindAdView(Activity activity, View root, int rootTag, NativeAdHolder holder, TTFeedAd ad, MediationViewBinder binder,
                                   NativeAdBinder nativeBinder, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Final step shared by all three holder types. It wires the dislike button, builds the
        // click and creative lists, registers them, then fills texts, icon and call-to-action.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String dislikeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        String sourceInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getSource();
        // 增加广告 不喜欢按钮事件监听
        if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            // The dialog is used only when the mediation manager reports dislike support and
            // getDislikeDialog returns one. Otherwise a click hides the ad at once. With the
            // dialog, the ad is hidden only in onSelected, and cancelling keeps it visible.
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dialog = null;
                if (ad.getMediationManager().hasDislike()) {
                    dialog = ad.getDislikeDialog(activity);
                }
                if (dialog != null) {
                    dialog.showDislikeDialog();
                    dialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            onDislike2(root, feedAdCallback);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                    // Returning here keeps the click from hiding the ad at once while the dialog
                    // is open.
                    return;
                }
                // 关闭广告
                hideAd(root, feedAdCallback);
            });

        }
        // When a call-to-action view exists it is the only click view. Otherwise the root, title,
        // description and type-specific media views are clickable. These can be null when tags are
        // missing, and nulls are added to the list as they are.
        List<View> clickViews = new ArrayList<>();
        if (holder.ctaView != null) {
            clickViews.add(holder.ctaView);
        } else {
            clickViews.add(root);
            // 可以点击的view集合
            clickViews.add(holder.titleView);
            clickViews.add(holder.descriptionView);
            if (holder instanceof LargePicHolder) {
                clickViews.add(((LargePicHolder) holder).mainImageView);
            } else if (holder instanceof VideoAdHolder) {
                clickViews.add(((VideoAdHolder) holder).videoLayout);
            } else if (holder instanceof GroupAdHolder){
                clickViews.add(((GroupAdHolder) holder).groupImage1View);
                clickViews.add(((GroupAdHolder) holder).groupImage2View);
                clickViews.add(((GroupAdHolder) holder).groupImage3View);
            }
        }

        // Always contains holder.ctaView, even when that view is null.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.ctaView);
        // 打开 root 的自定义布局
        if (root instanceof FrameLayout) {
            // A container hidden by hideAd after an earlier dislike is shown again when a new ad
            // is bound into it.
            if (root.getVisibility() != View.VISIBLE) {
                root.setVisibility(View.VISIBLE);
            }
            // 打开 布局adRootTag 的自定义布局
            View adRootView = root.findViewWithTag(BaseApplication.instance.getResources().getString(rootTag));
            if (adRootView.getVisibility() != View.VISIBLE) {
                adRootView.setVisibility(View.VISIBLE);
            }
            nativeBinder.registerViewForInteraction(
                    activity,
                    adRootView instanceof FrameLayout ? (FrameLayout) adRootView : (FrameLayout) root,
                    clickViews, creativeViews, null, null, binder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        if (holder.sourceView != null) {
            // An empty or null source falls back to a fixed text instead of leaving the view
            // blank.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource())
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        // The icon is loaded only when the ad has an icon image with a non-null URL.
        String icon = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        if (icon != null) {
            QfqImageUtil.load(holder.iconView, icon);
        }
        String buttonText = ad.getButtonText();

        if (holder.ctaView != null) {
            // Every branch makes the call-to-action visible. Type 4 and the default both show
            // buttonText, with a fixed fallback when it is empty. Type 5 ignores buttonText: even
            // when the ad supplies one, the fixed label is shown.
            switch (ad.getInteractionType()) {
                case 4:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    // Button is a TextView subclass, so both branches make the same setText call.
                    // A call-to-action that is not a TextView is only made visible.
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;

                case 5:
                    holder.ctaView.setVisibility(View.VISIBLE);

                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * Public entry to the same hiding as a direct dislike click. The dislike dialog's onSelected
     * calls it.
     */
    public static void onDislike2(View root, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // 关闭广告
        hideAd(root, feedAdCallback);
    }

    /**
     * Views common to every layout, filled by tag lookups; any of them may be null. The binder
     * field is set by the large and group paths only, and the video path leaves it null.
     */
    public static class NativeAdHolder {
        /**
         * 信息流模板渲染部件
         */
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        // 广告图标
        public ImageView iconView;
        /**
         * Typed as View, so a layout may use any widget here. Whether it is present decides the
         * click list in bindAdView.
         */
        public View ctaView;
        // 存放广告logo的外层布局
        public ViewGroup logoLayout;

        public MediationViewBinder binder;

        // 不喜欢按钮
        public View dislikeView;
    }

    /**
     * 组图布局
     */
    public static class GroupAdHolder extends NativeAdHolder {
        /**
         * Hold the images at list positions 0, 1 and 2. The first slot also serves as the main
         * image.
         */
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;
    }

    /**
     * 大图布局
     */
    public static class LargePicHolder extends NativeAdHolder {
        /**
         * Receives the first image of the ad's list, and only when the list is non-empty.
         */
        public ImageView mainImageView;

    }

    /**
     * 视频布局
     */
    public static class VideoAdHolder extends NativeAdHolder {
        /**
         * Must be a FrameLayout in the layout, because the tag lookup result is cast on assignment
         * to this field.
         */
        public FrameLayout videoLayout;
    }

    public static void traceStep(String tag, float value, double delta) { }

    public static void traceMark(long seed1, long seed2, String tag, boolean flag) { }
}
