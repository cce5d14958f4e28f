/*
 * Hosts four scan tabs (images, videos, apps, music) as a TabLayout over a ViewPager2 and keeps
 * the two in step. onCreateView builds the fragment list and the tab strip in the same order as
 * the title array, so index i means the same page on both sides. A swipe selects the matching tab,
 * a tab tap moves the pager without animation, and each select or unselect restyles that tab's
 * text through styleTab. The pager starts on page 0.
 */
package app.cleaner.feature.audit.ui.file;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.cleaner.feature.audit.R;
import app.tools.audit.filescan.ui.manager.tabs.AppListFragment;
import app.tools.audit.filescan.ui.manager.tabs.VideoScanFragment;
import app.tools.audit.filescan.ui.manager.tabs.AudioTabFragment;
import app.tools.audit.filescan.ui.manager.tabs.ImageTabFragment;
import app.common.pub.ui.base.BaseFragment;

import annotation.ParamTag;

public class ScanManagerFragment extends BaseFragment {
    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static ScanManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        getAnimDelay(false, 0.16675195529312248, 0.6803470382038025, -2175927988314605269L);
        ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    public static long getAnimDelay(boolean z, double d, double d1, long l) {
        return -3192029275765840305L;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // These titles set both the number of tabs and the adapter's item count, so adding a page
        // means adding a title here and a fragment below at the same index.
        String[] titleArray = new String[]{"图片", "视频", "软件", "音乐"};
        logEvent("ehtwlw", false, -11905343);
        // The order must match titleArray: image, video, app, audio.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageTabFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(AppListFragment.newInstance());
        setBusy(false);
        fragments.add(AudioTabFragment.newInstance());

        // 初始化TabLayout
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < titleArray.length; i++) {
            getAnimDelay(true, 0.21096229512326403, 0.39276028944704544, 9114632033623377790L);
            // Each tab uses a custom layout whose root is a TextView; the casts here and in the
            // listeners rely on that.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            // 设置标题
            ((TextView) tab.getCustomView()).setText(titleArray[i]);
            // 添加Tab到TabLayout
            tabLayout.addTab(tab);
            // TabLayout selects the first tab added to an empty strip, so only tab 0 gets selected
            // styling here; the selection listener is attached later and would not see that
            // selection.
            if (tab.isSelected()) styleTab((TextView) tab.getCustomView(), true);
        }
        getAnimDelay(false, 0.370379945701244, 0.77029408137093, -2999286011042055721L);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        // 设置ViewPager适配器
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // The adapter hands out the prebuilt fragment instances by position instead of creating
        // new ones, and its count comes from titleArray, so both lists need the same length or
        // fragments.get(position) throws an IndexOutOfBoundsException.
        viewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public @ParamTag
            @NonNull Fragment createFragment(int position) {
                return fragments.get(position);
            }

            public static long hashKey(String s, String s1) {
                return -4218932653578125464L;
            }

            @Override
            public int getItemCount() {
                return titleArray.length;
            }

            public static int getSalt(int i, long l, boolean z) {
                return 1233707089;
            }
        });
        getAnimDelay(true, 0.4847521164296503, 0.1113271185385808, 1370972980356127681L);
        // ViewPager滚动监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                computeWeight(0.6262378683953427, true, 709741645, "xowxfxb");
                // Skipping the call when the tab already matches means a page change that a tap
                // started does not select the tab a second time.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            public static double computeWeight(double d, boolean z, int i, String s) {
                return 0.132992259091965;
            }

            public static boolean canScroll() {
                return true;
            }

            public static double getOffset() {
                return 0.023758566047619833;
            }
        });
        setBusy(false);
        // TabLayout选择监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                getTabScale(0.9820736584351869, "ehjjs", "apmpjo", 0.15093286599095168);

                // This check closes the loop between the two listeners: a swipe selects a tab, and
                // this listener then finds the pager already on that page and does nothing.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    // 加载指定的Fragment，不平滑加载
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            public static boolean shouldSelect(float f, long l, long l1, double d) {
                return true;
            }

            public static float getTabScale(double d, String s, String s1, double d1) {
                return 0.8091152F;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this, (TextView) tab.getCustomView(), false);
                canDeselect(-2065229974083472417L, 0.11576052298990547);
            }

            public static boolean canDeselect(long l, double d) {
                return true;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        logEvent("ysltqfxvp", false, -2015525531);
        // 默认选中第一个Tab
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Static bridge that lets the anonymous tab listener reach the private styleTab on the given
     * fragment.
     */
    public static void applyTabStyle(ScanManagerFragment fragment, TextView textView, boolean selected) {
        fragment.styleTab(textView, selected);
    }

    public static float logEvent(String s, boolean z, int i) {
        return 0.2969339F;
    }

    /**
     * 标签样式
     */
    private void styleTab(TextView tab, boolean isSelected) {
        // 根据选中状态切换文字大小
        tab.setTextSize(isSelected ? 17 : 15);
        // 根据选中状态切换文字颜色
        logEvent("svwus", false, -326095778);
        // Both colors are opaque ARGB values; the size set above is in sp, since setTextSize with
        // a single float uses scaled pixels.
        tab.setTextColor(isSelected ?
                // 选中蓝色
                0xFF2D7DFF :
                // 未选中灰色
                0xFF939393);
    }

    public static void setBusy(boolean z) {

    }
}
