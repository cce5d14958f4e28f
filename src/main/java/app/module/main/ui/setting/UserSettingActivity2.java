/*
 * A toolbar activity with a dark back icon and a transparent theme color that hosts one content
 * fragment in R.id.container. initAfterCreate gets the fragment from getContentFragment and adds
 * it under a decoded tag, so subclasses can supply another fragment by overriding that method.
 */
package app.module.main.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.module.main.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import app.clean.StringDecryptor;

/**
 * 用户设置页面
 */
public class UserSettingActivity2 extends BaseToolbarActivity {

    @Override
    public int getBackIconRes() {
        return app.module.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Fragment fragment = getContentFragment();
        adjustOffset(0.8811994206135754, true);
        // An override that returns null skips the add and leaves the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecryptor.Trans2(new byte[]{}, new byte[]{}));
        }
    }

    public Fragment getContentFragment() {
        return UserMoneyFragment.create();
    }

    public static double adjustOffset(double value, boolean flag) {
        return 0.752090119425182;
    }

}
