/*
 * Builds one tab view per module in a horizontal bar, keeps track of which module is selected, and
 * draws optional dots and animated badges on the tabs. setData resets the bar and adds each tab
 * through addTab, createTabHolder and bindTab. A tap on a tab goes through onTabClick to
 * selectTab, which tells the old and new modules, rebinds both tabs, calls the listener and
 * updates currentIndex. Dots are bound by bindTabDot when the window gains focus and may schedule
 * a DotBadge through updateTabDot. selectTab later clears them again through markTabDotSeen.
 */
package ad.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.sdk.ui.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.module.ModuleInfo;
import app.module.ModuleManager;

import app.device2.NetworkUtils2;
import app.util4.ScreenUtils2;

import badge.DotBadge;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {
    private List<IQfqModule> modules;
    /**
     * Index into modules of the selected tab. setData loads it from ModuleManager, and selectTab
     * compares against it before switching.
     */
    private int currentIndex; // 当前显示的
    /**
     * Tab holders keyed by module index, from 0 to size minus 1 after setData. createTabHolder
     * reuses an existing entry instead of inflating a new view.
     */
    private final SparseArray<TabHolder> tabHolders;
    private OnTabSelectedListener listener;
    /**
     * Starts true and is set false only in setData, when a module's ext map holds a false flag.
     * Nothing here sets it back to true. When false, bindTab lets the selected tab grow.
     */
    private boolean clipTabs;
    /**
     * Exact pixel height that onMeasure forces on the bar.
     */
    private int height;
    /**
     * True when ModuleManager reports a protruding module, which selects the taller 72dp height.
     */
    private boolean top;
    // 保存底部tab角标
    private SparseArray<DotBadge> badges;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.currentIndex = 0;
        this.modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipTabs = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // top is still false at this point, so the bar starts at 49dp until setData recomputes the
        // height.
        updateTabHeight();
    }

    private void updateTabHeight() {
        if (top) {
            this.height = ScreenUtils2.dp2px(getContext(), 72);
        } else {
            this.height = ScreenUtils2.dp2px(getContext(), 49);
        }
    }

    /**
     * Returns null for an index outside modules. A protruding config takes precedence over
     * clipTabs when choosing the layout to inflate.
     */
    private TabHolder createTabHolder(int i) {
        if (i >= 0 && i < modules.size()) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();
            TabHolder tabHolder = tabHolders.get(i);
            if (tabHolder == null) {
                View root;
                if (config.isProtruding()) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
                } else if (clipTabs) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
                tabHolder = new TabHolder(root);
                // append is efficient when keys arrive in ascending order, which is how setData
                // adds tabs.
                tabHolders.append(i, tabHolder);
            }
            return tabHolder;
        }
        return null;
    }

    /**
     * Chooses the image, tint and colors from module.isShowing(). A showing tab uses the selected
     * image if there is one, otherwise the normal image. Other tabs use the normal image and
     * normal color.
     */
    private void bindTab(TabHolder tabHolder, int i) {
        if (i < 0 || i >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(i);
        QfqModuleConfig config = module.getConfig();
        String img;
        boolean iconTint = config.isUseIconTint();
        if (module.isShowing()) {
            img = config.getSelectedImg();
            // Example: with icon tint on and no selected image, the normal image is drawn tinted
            // in the selected color. With a selected image, that image is drawn untinted.
            if (iconTint && TextUtils.isEmpty(img)) {
                tabHolder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                tabHolder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            tabHolder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            tabHolder.icon.setImageTintList(iconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            tabHolder.title.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        // Only non-clipping tabs change size. The selected tab becomes 66dp tall with a 16dp title
        // and a 48x44dp icon. Unselected tabs wrap their content with a 12dp title and a 32dp
        // square icon.
        if (!clipTabs) {
            ViewGroup.LayoutParams params = tabHolder.root.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtils2.dp2px(getContext(), 66);
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // 选中状态下，正常导航栏图标的布局尺寸
                if (tabHolder.constraints != null) {
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), ScreenUtils2.dp2px(getContext(), 48));
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), ScreenUtils2.dp2px(getContext(), 44));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // 未选中状态下，正常导航栏的图标布局尺寸
                int iconSize = ScreenUtils2.dp2px(getContext(), 32);
                if (tabHolder.constraints != null) {
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), iconSize);
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), iconSize);
                }
            }
            tabHolder.root.setLayoutParams(params);
            if (tabHolder.constraints != null) {
                // Pushes the edited ConstraintSet back onto the root. constraints is non-null only
                // when the root is a ConstraintLayout, so the cast holds.
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
            }
        }
        QfqImageUtil.load(tabHolder.icon, img, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take taps on the icon and the title separately and draw no background.
        // Other tabs take taps on the content view. Each rebind replaces the listeners, which
        // capture index i.
        if (config.isProtruding()) {
            tabHolder.root.setBackgroundColor(Color.TRANSPARENT);
            tabHolder.icon.setOnClickListener(v -> onIconClick(i, v));
            tabHolder.title.setOnClickListener(v -> onTitleClick(i, v));
        } else {
            if (clipTabs) {
                tabHolder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tabHolder.content.setOnClickListener(v -> onContentClick(i, v));
        }
        tabHolder.title.setText(config.getTitle());
    }

    private void onContentClick(int i, View v) {
        onTabClick(i);
    }

    private void onTitleClick(int i, View v) {
        onTabClick(i);
    }

    private void onIconClick(int i, View v) {
        onTabClick(i);
    }

    /**
     * Every click path passes report as true, while setCurPosition passes false.
     */
    private void onTabClick(int i) {
        selectTab(i, true);
    }

    /**
     * Returns transparent for an empty or unparseable string instead of throwing. For example,
     * "#FF0000" gives opaque red and "abc" gives transparent.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Gives tab i a Z of -i, so earlier tabs draw above later ones: tab 0 sits at 0 and tab 2 at
     * -2. The dot is shown only when ModuleManager has an info entry and the config enables tab
     * dots.
     */
    private void bindTabDot(int i, TabHolder tabHolder) {
        QfqModuleConfig config = modules.get(i).getConfig();
        ModuleInfo info = ModuleManager.getInstance().findModuleInfo(config.getUrl(), config.getName());
        if (tabHolder != null && tabHolder.root != null) {
            // 越靠后的tab z轴越低
            tabHolder.root.setZ(-i);
        }
        if (info == null || !config.isShowTabDot()) {
            return;
        }
        // The info text fills the dot. The subtitle names a drawable for the dot's background and
        // extra names an animation. A lookup that returns 0 is skipped, and exceptions are printed
        // and ignored.
        if (info.icon != null) {
            tabHolder.dot.setText(info.icon);
            if (tabHolder.constraints != null) {
                tabHolder.constraints.setVisibility(tabHolder.dot.getId(), View.VISIBLE);
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
            }
            if (!StringUtils.isEmpty(info.subtitle)) {
                try {
                    int id = QfqResourceUtil.getDrawableId(getContext(), info.subtitle);
                    if (id != 0) {
                        tabHolder.dot.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(info.extra)) {
                try {
                    int anim = QfqResourceUtil.getAnimId(getContext(), info.extra);
                    if (anim != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
                        if (animation != null) {
                            tabHolder.dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // When enabled, the height is set to 0 (match constraint), so the dot's height comes from
        // the dimension ratio. Otherwise the ratio is cleared and the dot wraps its content.
        if (tabHolder.constraints != null) {
            if (info.enabled) {
                tabHolder.constraints.setDimensionRatio(tabHolder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tabHolder.constraints.constrainHeight(tabHolder.dot.getId(), 0);
            } else {
                tabHolder.constraints.setDimensionRatio(tabHolder.dot.getId(), "");
                tabHolder.constraints.constrainHeight(tabHolder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
        }
        if (!TextUtils.isEmpty(info.url)) {
            // Posted on the dot's handler, so the badge is created and shown 500ms later rather
            // than during binding.
            tabHolder.dot.postDelayed(() -> showDelayedDot(i, info), 500);
        }
    }

    private void showDelayedDot(int i, ModuleInfo info) {
        updateTabDot(i, info, true);
    }

    /**
     * Tabs that have not been created yet are ignored.
     */
    private void refreshTab(int i) {
        TabHolder tabHolder = tabHolders.get(i);
        if (tabHolder == null) {
            return;
        }
        bindTab(tabHolder, i);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but the parent's height spec is replaced by the fixed
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * i must be a valid index, because modules.get runs before any check. A tab with no title and
     * no images never changes selection.
     */
    private void selectTab(int i, boolean report) {
        IQfqModule module = modules.get(i);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            // 没有标题和图标的tab不切换选中状态
            return;
        }
        boolean isNetAvailable = NetworkUtils2.isConnected();
        // Action 1 tells the module it is not selected and leaves currentIndex unchanged, so such
        // a tab runs its action without becoming the current tab.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, report);
            if (report && isNetAvailable)
                module.statistics(true);
        } else {
            if (currentIndex == i) {
                // 重复点击同一个菜单，不需要操作
                return;
            }
            modules.get(currentIndex).onModuleSelected(getContext(), false, false);
            // Runs while currentIndex still points at the old tab, so the old tab is rebound in
            // its unselected state.
            refreshTab(currentIndex);
            module.onModuleSelected(getContext(), true, report);
            if (listener != null) {
                listener.onTabSelected(i);
            }
            if (report && isNetAvailable)
                module.statistics(true);
            // Assigned after the listener call, so getCurPageIndex still returns the old index
            // inside onTabSelected.
            currentIndex = i;
            refreshTab(i);

            markTabDotSeen(i, config);
        }
    }

    /*
      检测是否有动画角标，如果有，移除角标并按需持久化
      */
    private void markTabDotSeen(int i, QfqModuleConfig config) {
        // Acts only for protruding info with tab dots enabled. Setting info.icon to null keeps a
        // later bindTabDot from showing the text dot again.
        ModuleInfo info = ModuleManager.getInstance().findModuleInfo(config.getUrl(), config.getName());
        if (info != null && info.protruding && config.isShowTabDot()) {
            // 1,移除原来的角标
            if (info.icon != null) {
                setDotState(i, View.GONE);
                info.icon = null;

            }
            // 2,移除动画角标
            if (!TextUtils.isEmpty(info.url)) {
                updateTabDot(i, info, false);
            }

            //3,角标存入本地
            if (info.preloaded) {
                // Falls back to the name when the id is empty. The saved key is a prefix plus that
                // value, and the value is the info serialized as JSON.
                String ID = TextUtils.isEmpty(info.id) ? info.name : info.id;
                QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + ID, QfqStringUtil.toJson(info));
            }
        }
    }

    public IQfqModule getModule(int i) {
        // Returns null for any index outside the list instead of throwing, unlike selectTab.
        if (modules != null && modules.size() > 0 && i < modules.size() && i > -1) {
            return modules.get(i);
        }
        return null;
    }

    /**
     * Linear scan that returns the first module whose config name matches. An empty name returns
     * null, and modules with a null config are skipped.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * 更新tab动画角标
     *
     * @param i      第几项
     * @param info   特定类型角标的json解析对象
     * @param notify 为true时显示角标，否则移除角标
     */
    public void updateTabDot(int i, ModuleInfo info, boolean notify) {
        // Does nothing for a tab that has no holder. A badge is created once per index from the
        // first info passed in, and later calls reuse it even if the info differs.
        TabHolder tabHolder = tabHolders.get(i);
        if (tabHolder == null) {
            return;
        }

        // Once this map exists, onWindowFocusChanged stops rebinding dots, even after every badge
        // has been removed.
        if (badges == null) {
            badges = new SparseArray<>();
        }
        DotBadge badge = badges.get(i);
        if (badge == null) {
            badge = new DotBadge(getContext(), info.visible).setUrl(info.url);
            badges.put(i, badge);
        }

        if (notify) {
            badge.show(tabHolder.root);
        } else {
            badge.dismiss();
            badges.remove(i);
        }
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    /**
     * Any state other than VISIBLE cancels the dot's running animation and is applied as GONE. For
     * example, INVISIBLE becomes GONE.
     */
    public void setDotState(int i, int visibility) {
        TabHolder tabHolder = tabHolders.get(i);
        if (tabHolder != null) {
            if (visibility != View.VISIBLE) {
                if (tabHolder.dot.getAnimation() != null) {
                    tabHolder.dot.getAnimation().cancel();
                }
            }
            if (tabHolder.constraints != null) {
                tabHolder.constraints.setVisibility(tabHolder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
            }
        }
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Programmatic selection that is never reported. Out-of-range indexes fail just as they do in
     * selectTab.
     */
    public void setCurPosition(int i) {
        selectTab(i, false);
    }

    public void setCurPositionReport(int i, boolean isReport) {
        selectTab(i, isReport);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored and the current tabs are kept. Otherwise the height,
     * selection and views are rebuilt from scratch, and the list is stored as given rather than
     * copied.
     */
    public void setData(List<IQfqModule> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        this.top = ModuleManager.getInstance().hasProtrudingModule();
        this.currentIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = datas;
        removeAllViews();
        tabHolders.clear();
        int selectedPos = currentIndex;
        for (int i = 0; i < datas.size(); i++) {
            // The ext check stops once clipTabs becomes false. Tabs added before the flagged
            // module keep the clipping layout, while that module and later ones use the
            // non-clipping layout.
            if (clipTabs) {
                Map<String, Object> extras = datas.get(i).getConfig().getExt();
                if (extras != null) {
                    // A missing key gives null, which leaves clipping unchanged.
                    Boolean enable = (Boolean) extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (enable != null && !enable) {
                        clipTabs = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // Color.parseColor throws on an unparseable value; here there is no
                        // parseColorSafe fallback.
                        setBackgroundColor(Color.parseColor(String.valueOf(extras.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }
            // The initially selected module is marked selected without a report, but
            // statistics(false) still runs when the network is connected.
            if (selectedPos == i) {
                IQfqModule module = datas.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (NetworkUtils2.isConnected()) {
                    module.statistics(false);
                }
            }
            datas.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Appends the tab at the end of the bar. An index outside modules adds nothing.
     */
    public void addTab(int i) {
        TabHolder tabHolder = createTabHolder(i);
        if (tabHolder != null) {
            bindTab(tabHolder, i);
            addView(tabHolder.root);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // 尚未创建动画角标时，刷新所有tab的角标
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                bindTabDot(i, tabHolders.get(i));
            }
        }
    }

    /**
     * Called with the new index before currentIndex is updated.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int i);
    }

    /**
     * Finds the tab's views by id. constraints is cloned from the root once, at creation, and
     * later edits accumulate on that copy before each applyTo.
     */
    public static class TabHolder {
        public ImageView icon;
        public TextView title;
        public TextView dot;
        public View root;
        public View content;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            this.root = root;
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);

            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.root);
            }
        }
    }
}
