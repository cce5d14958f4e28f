/*
 * Round red-packet view that uses GameAdBridge as its manager, inflates view_round_redpacket and
 * adds a Lottie hand animation as its tip. Its own onLifecycleChanged does nothing, so the base
 * lifecycle logic runs only through callSuperLifecycleChanged. setData4Guide puts the view into a
 * fixed guide state. handView is found in initViews, and until then setTipVisible does nothing.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.airbnb.lottie.LottieAnimationView;

import cipher.StringCipher;

import manager.GameAdBridge;

public class YuanBaoRoundRedpacketView extends BaseRoundRedPacketView<GameAdBridge> {

    private LottieAnimationView handView;

    public YuanBaoRoundRedpacketView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket;
    }

    public YuanBaoRoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public GameAdBridge getRoundRedPacketManager() {
        return GameAdBridge.getInstance();
    }

    public YuanBaoRoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors chain into this one and pass 0 for the style arguments they lack.
     */
    public YuanBaoRoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLifecycleChanged(boolean resume) {
    }

    // 本类的 onLifecycleChanged 为空实现，此处直接调用父类逻辑
    public void callSuperLifecycleChanged(boolean resume) {
        super.onLifecycleChanged(resume);
    }

    public void setData4Guide(int drawCount, int size) {
        // Writes drawCount and size into the round count text using a decoded format pattern.
        roundCountText.setText(String.format(StringCipher.decode(new byte[]{},new byte[]{}), drawCount, size));

        fullRoundTip.setVisibility(VISIBLE);

        this.handView.setVisibility(INVISIBLE);
        // The guide state fixes progress at 30, shows the full-round tip and hides the hand.
        progressBar.setProgress(30);
        setVisibility(VISIBLE);
    }

    @Override
    public void initViews() {
        super.initViews();

        // super.initViews runs first so the base views exist before the hand view is looked up.
        this.handView = this.findViewById(R.id.lav_hand_click);
    }

    @Override
    public void setTipVisible(boolean visible) {
        // The null check covers calls made before initViews.
        if (this.handView != null) {
            if (visible) {
                // Checking state first avoids redundant visibility changes and restarting an
                // animation that is already playing.
                if (this.handView.getVisibility() != View.VISIBLE) {
                    this.handView.setVisibility(View.VISIBLE);
                }

                if (!this.handView.isAnimating()) {
                    this.handView.playAnimation();
                }
            } else {
                if (this.handView.getVisibility() == View.VISIBLE) {
                    // INVISIBLE keeps the hand's layout space, so hiding it does not shift the
                    // other views.
                    this.handView.setVisibility(View.INVISIBLE);
                }

                if (this.handView.isAnimating()) {
                    this.handView.cancelAnimation();
                }
            }
        }
    }
}
