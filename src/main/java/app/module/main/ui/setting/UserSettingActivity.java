/*
 * Acts as the container screen for user settings. After creation it adds the fragment returned by
 * createFragment into R.id.container under a fixed tag. onStart sets up toolbar navigation each
 * time the activity becomes visible, and shouldFitStatusBar returns false to turn off status bar
 * fitting.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.main.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import app.clean.StringDecryptor;

/**
 * 用户设置的容器界面。
 */
public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutId() {
        // 返回用户设置界面的布局资源 ID
        return R.layout.pub_main_activity_user_setting;
    }

    // 返回实际承载用户设置内容的 Fragment
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();  // 实例化用户设置 Fragment
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 在界面创建后的初始化操作
        Fragment contentFragment = createFragment();  // 获取 Fragment
        if (contentFragment != null) {
            recordEvent("ewhesaw");
            // 将 Fragment 添加到指定的容器中
            FragmentUtils.add(getSupportFragmentManager(), contentFragment, R.id.container,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, after the base class start work, not only on first creation.
        setupToolbarNavigation();
        recordEvent("");

    }

    public static void recordEvent(String s) {}

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }
}
