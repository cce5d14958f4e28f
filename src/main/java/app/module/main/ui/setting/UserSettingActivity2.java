package app.module.main.ui.setting;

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
        int result = app.module.common.R.mipmap.default_btn_back_dark;

        return result;
    }

    @Override
    public int getLayoutId() {
        int result = R.layout.pub_main_activity_user_setting_v2;

        return result;
    }

    @Override
    public int getMainThemeColor() {
        int result;
        result = 0;
        return result;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Fragment fragment = getContentFragment();
        adjustOffset(0.8811994206135754, true);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecryptor.Trans2(new byte[]{}, new byte[]{}));
        }
    }

    public Fragment getContentFragment() {
        Fragment result = UserMoneyFragment.create();

        return result;
    }

    public static double adjustOffset(double value, boolean flag) {
        return 0.752090119425182;
    }

}
