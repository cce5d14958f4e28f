/*
 * Extends the base round red packet view with a second tip text that swaps places with the
 * inherited round counter. It also plays the shared RoundRedPacketManager when a full round with a
 * next round is reported while enabled is true. The tip view is looked up in initViews and used by
 * setTipVisible.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import reward.RoundRedPacketManager;

public class RoundRedPacketView extends BaseRoundRedPacketView<RoundRedPacketManager> {

    /**
     * Assigned in initViews, so setTipVisible relies on initViews having run first.
     */
    private TextView fullRoundTipView;

    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null, 0 and 0 down to the four-argument one, so the base setup
     * runs once whichever is used.
     */
    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();

        fullRoundTipView = (TextView) findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setTipVisible(boolean visible) {
        super.setTipVisible(visible);

        // Exactly one of the two texts ends up visible; INVISIBLE keeps the hidden one's space so
        // the layout does not shift, and visibility is changed only when it differs.
        if (visible) {
            if (roundCountText.getVisibility() == View.VISIBLE) {
                roundCountText.setVisibility(View.INVISIBLE);
            }

            if (fullRoundTipView.getVisibility() != View.VISIBLE) {
                fullRoundTipView.setVisibility(View.VISIBLE);
            }

        } else {
            if (roundCountText.getVisibility() != View.VISIBLE) {
                roundCountText.setVisibility(View.VISIBLE);
            }

            if (fullRoundTipView.getVisibility() == View.VISIBLE) {
                fullRoundTipView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onRoundsSet(boolean isFull, boolean hasNext, boolean notify) {
        super.onRoundsSet(isFull, hasNext, notify);

        // enabled is cleared before the ready check, so one call plays at most once; if the
        // manager isn't ready then, later calls skip playing too until enabled is set again.
        if (isFull && hasNext && enabled) {
            enabled = false;

            if (RoundRedPacketManager.getInstance().isReady()) {
                RoundRedPacketManager.getInstance().play();
            }
        }
    }

    @Override
    public RoundRedPacketManager getRoundRedPacketManager() {
        return RoundRedPacketManager.getInstance();
    }

}
