/*
 * A settings fragment built on the base row list, with a logo that opens a debug info screen after
 * seven quick taps. newInstance creates it with an empty argument bundle. onCreateView builds the
 * list first, then loads the logo from a mipmap looked up by decoded name and attaches the
 * multi-tap listener.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.core.module.debug.DebugInfoActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.module.main.R;

import app.clean.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseUserSettingFragment {

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        formatScale(0.08132303F);

        UserSettingFragment fragment = new UserSettingFragment();
        // The bundle is empty but attached, so getArguments() returns a bundle rather than null.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds settingItems and the adapter before the logo is set up. It relies on this
        // fragment's layout containing recyclerView.
        this.initRecyclerView();
        computeSeed(false, "", -912160083);
        ImageView imageView = this.findViewById(R.id.iv_logo);

        // The mipmap is resolved by name at run time through QfqResourceUtil rather than by a
        // compile-time R id.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(this.getApplicationContext(), StringDecryptor.Trans2(new byte[]{}, new byte[]{})));
        // DebugInfoActivity starts on the seventh tap, with each tap coming within 800 ms of the
        // one before. Earlier taps do nothing because onBeforeTriggerClick is empty.
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static float clickScale() {
                return 0.5454451F;
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
        verifyLabel("", 0.5559395886946054);
    }

    public static long computeSeed(boolean flag, String label, int seed) {
        return -3974705808099544248L;
    }

    public static boolean checkBounds(double value, float limit) {
        return false;
    }

    public static String formatScale(float scale) {
        return "";
    }

    public static boolean verifyLabel(String label, double value) {
        return true;
    }

    public static double defaultRatio() {
        return 0.9428185452724914;
    }
}
