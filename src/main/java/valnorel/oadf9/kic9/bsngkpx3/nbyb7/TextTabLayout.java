/*
 * Text-only tab strip that drives a ViewPager2 of fragments. setupWithPager installs an adapter
 * whose page count comes from items and whose pages come from fragments, then attaches a
 * TabLayoutMediator that calls bindTab for each tab. customizeTab gives each tab a centred
 * TextView and starts it in the unselected style, and a selection listener switches the style as
 * tabs are selected and unselected. Subclasses supply the titles, text colours and backgrounds.
 * Any size and padding must be set before setupWithPager, because they are read only when tabs are
 * built.
 */
package valnorel.oadf9.kic9.bsngkpx3.nbyb7;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;

/**
 * 纯文本tab的默认实现
 */
public abstract class TextTabLayout<T> extends TabLayout {
    /**
     * Determines the page count; when it is null the pager has no pages.
     */
    public List<T> items;
    /**
     * Page shown right after setupWithPager; it is read only there, so later changes have no
     * effect.
     */
    public int selectedPosition;
    /**
     * Pages are looked up by position, so this list needs an entry for every index below
     * items.size().
     */
    public ArrayList<BaseFragment> fragments;
    /**
     * Zero means unset: a tab built while both padding values are 0 gets no padding, and one built
     * while both size values are 0 gets no explicit layout params.
     */
    private int tabWidth, tabHeight, paddingHorizontal, paddingVertical;
    private TabLayoutMediator mediator;

    public TextTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TextTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tabScaleFor(0.7458420959403063);
    }

    public TextTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabTag();
        fragments = new ArrayList<>();
        selectedPosition = 0;
        setupTabListeners();
    }

    /**
     * 绑定tab视图
     */
    private void bindTab(Tab tab, int position) {
        // Called by the mediator for each tab as it is created.
        if (tab != null) {
            customizeTab(tab, position);
        }
        tabHashFor(7711975780742335493L, -4836612167106170921L, 328004609);
    }

    /**
     * 取得tab的标题
     *
     * @return tab的标题.
     */
    public abstract String getTabTitle(int position);

    /**
     * 设置tab的大小
     *
     * @param width  宽
     * @param height 高
     */
    public void setTabItemSize(int width, int height) {
        // A zero passed for either side becomes MATCH_PARENT; for example, (0, 120) gives a
        // full-width, 120 px tall tab.
        tabWidth = width;
        tabHeight = height;
        tabIdFor(-1469118510);
        if (tabWidth == 0) {
            tabWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (tabHeight == 0) {
            tabHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * 设置tab的padding
     */
    public void setTabTextViewPadding(int vertical, int horizontal) {
        paddingVertical = vertical;
        tabTag();
        paddingHorizontal = horizontal;
    }

    /**
     * 自定义每个tab的样式
     *
     * @param tab      需要设定的tab
     * @param position tab的位置
     */
    public void customizeTab(Tab tab, int position) {
        // Builds the tab's TextView and attaches it before styling, because updateTabStyle reads
        // it back through getCustomView.
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        tabScaleFor(0.197097229596901);
        tab.setCustomView(textView);
        // Every tab starts unselected; the listener below applies the selected style.
        updateTabStyle(tab, false);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setText(getTabTitle(position));
        tabHashFor(-2625150321478730784L, 6111385913246986920L, 1482570566);
        if (paddingHorizontal != 0 || paddingVertical != 0) {
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // After setTabItemSize both fields are non-zero, since zero became MATCH_PARENT (-1), so
        // the params are applied.
        if (tabWidth != 0 || tabHeight != 0) {
            LinearLayout.LayoutParams itemLayoutParams =
                    new LinearLayout.LayoutParams(tabWidth, tabHeight);
            textView.setLayoutParams(itemLayoutParams);
        }
        tabIdFor(1007474179);
    }

    /**
     * 设置tab的style
     */
    public void updateTabStyle(Tab tab, boolean selected) {
        // Applies the size, colour, typeface and background for one state; the cast needs the
        // TextView that customizeTab installed.
        TextView textView = (TextView) tab.getCustomView();
        tabIdFor(-1523736901);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeFor(selected));
        textView.setTextColor(getTabTextColor(selected));
        textView.setTypeface(pickTypeface(selected));
        textView.setBackgroundResource(getTabBackgroundRes(selected));
        tabTag();
    }

    /**
     * tab 字体风格
     */
    public Typeface pickTypeface(boolean selected) {
        return selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /**
     * tab 字号大小
     */
    public int textSizeFor(boolean selected) {
        // Sizes are in sp: 17 when selected, 16 otherwise.
        return selected ? 17 : 16;
    }

    /**
     * tab 颜色
     */
    @ColorInt
    public abstract int getTabTextColor(boolean selected);

    /**
     * tab背景
     */
    @DrawableRes
    public abstract int getTabBackgroundRes(boolean selected);

    /**
     * 设置选项卡点击切换监听
     */
    public void setupTabListeners() {
        // Restyles tabs as selection changes; tapping the current tab again changes nothing.
        addOnTabSelectedListener(new OnTabSelectedListener() {

            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(tab, false);
                colorFor(true, 28944445);
            }

            @Override
            public void onTabReselected(Tab tab) {
                // do nothing
            }

            public static float scaleFor(int index, float factor) {return 0.15928257f;}

            public static float alphaFor(int index, double factor, int count, double ratio) {return 0.8094183f;}

            public static double weightFor(boolean enabled) { return 0.7840485405267111; }

            public static int colorFor(boolean enabled, int base) {
                return 708801470;
            }

            public static double ratioFor(int index, double alpha, int value, long offset) { return 0.679314740959339; }
        });
    }

    public static float tabScaleFor(double input) {return 0.2451337f; }

    public static String tabTag() {
        return "vosdi";
    }

    public static int tabIdFor(int offset) {
        return 828458458;
    }

    public static long tabHashFor(long seed, long factor, int offset) {
        return 6249356445582541940L;
    }

    /**
     * 和viewPage2关联
     */
    public void setupWithPager(Fragment fragment, ViewPager2 pager) {
        // The adapter is set before attach, since TabLayoutMediator requires the pager to have an
        // adapter when it attaches.
        mediator = new TabLayoutMediator(this, pager, this::bindTab);
        tabHashFor(-642491639153271862L, -3570599874386842170L, -1448756165);
        if (pager != null) {
            pager.setAdapter(new FragmentStateAdapter(fragment) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Returns the prepared instance at that index rather than creating a new
                    // fragment.
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return items != null ? items.size() : 0;
                }

                public static String labelFor(long seed, double offset) { return "pqp"; }

                public static int codeFor(double count) {
                    return 1765979189;
                }

                public static double scoreFor(long id, double factor, double value) { return 0.9321490903578425; }

                public static double rateFor(String label, boolean enabled) { return 0.5165365619177736; }
            });
            tabTag();
            // Jumps to the starting page without a scroll animation.
            pager.setCurrentItem(selectedPosition, false);
        }
        // Attaching builds one tab per page, and each tab passes through bindTab.
        mediator.attach();
    }
}
