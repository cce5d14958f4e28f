// Stand-in for the Pangle/CSJ (GroMore) ad SDK: the self-render feed ad (TTFeedAd) a loadFeedAd returns. It is made
// from the slot: a large picture (a vertical one when the slot's accepted size is taller than wide) of that size,
// titled with the slot's code; its registered views report shown when in a window and clicked when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

class LoadedFeedAd implements TTFeedAd {
    private final AdSlot slot;
    private final MediationNativeManager manager;
    private AdInteractionListener listener;

    LoadedFeedAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationNativeManager(slot);
    }

    @Override
    public int getImageMode() {
        return slot.getImgAcceptedHeight() > slot.getImgAcceptedWidth() ? 16 : 3;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), null));
    }

    @Override
    public TTImage getIcon() {
        // Icon, description and button text are null here, where the SDK returns the creative's
        // values.
        return null;
    }

    @Override
    public String getTitle() {
        return slot.getCodeId();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getSource() {
        return manager.getBestEcpm() == null ? null : manager.getBestEcpm().getSdkName();
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    /**
     * Activity, directDownloadViews and binder go unused in this stub; the SDK uses them when
     * binding the ad to views.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            IMediationViewBinder binder) {
        this.listener = listener;
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.onAdClicked(v, this);
                    }
                });
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.onAdCreativeClick(v, this);
                    }
                });
            }
        }
        Runnable shown = () -> {
            if (this.listener != null) {
                this.listener.onAdShow(this);
            }
        };
        if (container.isAttachedToWindow()) {
            TTAdSdk.post(shown);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    shown.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public void destroy() {
        listener = null;
        manager.destroy();
    }
}
