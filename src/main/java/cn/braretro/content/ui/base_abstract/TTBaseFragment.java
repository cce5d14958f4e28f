package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import cn.braretro.content.R;
import vch.qqf.common.base.QfqBaseFragment2;

/**
 * Base of the DP video-feed screens: builds the draw widget from createDrawParams() once the DP SDK is up
 * and shows its fragment in draw_frame.
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 {
    public IDPWidget widget;

    public abstract DPWidgetDrawParams createDrawParams();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (widget == null && DPSdk.isStartSuccess()) {
            widget = DPSdk.factory().createDraw(createDrawParams());
        }
        if (widget != null && widget.getFragment() != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.draw_frame, widget.getFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) widget.destroy();
    }
}
