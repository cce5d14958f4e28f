/*
 * Base for screens with a title bar. onCreate sets up the window (edge-to-edge layout, status bar
 * color, orientation), inflates the subclass layout from getLayoutId, applies the optional
 * background colors and status bar padding, and wires the back button before handing off to
 * initAfterCreate. Subclasses change this behaviour by overriding small hooks such as
 * hasBackButton, canGoBack, getWindowBackgroundColors or isFontScaleFixed. The class also runs a
 * one-at-a-time task queue, driven by the handler created in onCreate and by the paused flag that
 * onPause and onResume keep. It owns a single reusable loading dialog, and both back presses and
 * the back key pass through canGoBack.
 */
package app.common.pub.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.app.core.widget.titlebar.TitleBar;
import com.app.main.R;

import app.util4.GradientDrawables;
import app.util4.ScreenUtils2;

import helper.TextViewHelper;
import helper.ResourceProvider;
import helper.StringHelper;

/**
 * 带标题栏的基础Activity
 */
public abstract class BaseToolbarActivity extends AppCompatActivity implements ResourceProvider {
    /**
     * Both weak references point at this activity and stay null until onCreate assigns them;
     * applyStatusBarPadding reads contextRef, so it must not run before that.
     */
    @Deprecated
    public WeakReference<BaseToolbarActivity> selfRef;
    public WeakReference<BaseToolbarActivity> contextRef;
    /**
     * Created in onCreate on the main thread. It carries the queue timers and is cleared of all
     * callbacks in onDestroy, so calling postPending or scheduleStepFinish before onCreate would
     * hit a null handler.
     */
    public Handler handler;

    /**
     * 0 means idle. 1 means a run of the head task has been scheduled or is under way, and no
     * further run is scheduled until finishPendingStep or a reset sets it back to 0.
     */
    private int queueState;
    /**
     * First-in, first-out list of queued tasks; the head stays in the list while it runs and is
     * removed only by finishPendingStep.
     */
    private List<Runnable> pendingTasks;
    /**
     * Starts true so queued tasks wait for the first onResume; onPause sets it again.
     */
    public boolean paused;

    public BaseToolbarActivity() {
        noOpLong(2283844631707438872L, 0.0665637686568481, 0.66879267F);
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    /**
     * Click on the title bar back button
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Add the status bar height as top padding to the toolbar container, or to the first content child
     */
    private void applyStatusBarPadding() {
        // Runs only when both hooks allow it, and with the defaults both return true. It adds the
        // inset to the existing top padding rather than replacing it, so a second call would
        // double the offset; onCreate calls it once, after setContentView.
        if (isLegacyMode() && shouldFitStatusBar()) {
            noOpLong(7078602413386430515L, 0.8044766209123695, 0.3945561F);
            View toolbarView = findToolbarContainer();
            if (toolbarView == null) {
                // When no toolbar id is found, the layout root under android.R.id.content is used
                // instead, but only if it is a ViewGroup. Example: a root LinearLayout without
                // ll_toolbar or view_toolbar gets the inset itself, while a plain View root gets
                // no padding.
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    noOpLong(750170074491492215L, 0.9640111161029344, 0.8928349F);
                    View firstChild = contentView.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        toolbarView = firstChild;
                    }
                }
            }
            if (null == toolbarView) {
                return;
            }
            noOpDouble(0.5875763F, -1168843584108218509L, false, -5198633685121728026L);
            toolbarView.setPadding(
                    toolbarView.getPaddingStart(),
                    toolbarView.getPaddingTop() + ScreenUtils2.getSafeTopInset(contextRef.get()),
                    toolbarView.getPaddingEnd(),
                    toolbarView.getPaddingBottom());
        }
    }

    /**
     * 标题栏，左上角的“返回”点击事件
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Subclasses return false to leave their toolbar container at its layout padding.
     */
    public boolean shouldFitStatusBar() {
        return true;
    }

    /**
     * 该 Activity 是否启用的透明 / 弹窗样式
     */
    private boolean isTranslucentTheme() {
        // Reads the theme's window attributes through the platform's internal styleable table and
        // the hidden ActivityInfo.isTranslucentOrFloating. Any reflective failure is logged and
        // reported as false, which treats the theme as opaque.
        boolean isTranslucentOrFloating = false;
        try {
            noOpLong(-3081282952861146060L, 0.5619499117267076, 0.038156807F);
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowFiled = styleableRClass.getField("Window");
            int[] Window = (int[]) windowFiled.get(null);
            final TypedArray ta = this.obtainStyledAttributes(Window);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            noOpDouble(0.717809F, -6561135601849339123L, false, -8983490951040218179L);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noOpLong(-6508770767653910429L, 0.19821706103255765, 0.86409926F);
        return isTranslucentOrFloating;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED straight into the activity's ActivityInfo instead of
     * going through setRequestedOrientation; returns false after logging if the field cannot be
     * read or written.
     */
    private boolean setUnspecifiedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            noOpDouble(0.31811357F, -4837822721596204634L, false, 3205001052170472982L);
            field.setAccessible(true);
            Object activityInfo = field.get(this);
            ((ActivityInfo) activityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            noOpDouble(0.70049566F, -3991343240621457361L, false, 1780387448652224769L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            noOpLong(5056758928198996309L, 0.8723791020394268, 0.99494386F);
            return false;
        }
    }

    /**
     * When true, onCreate and finish pass 0, 0 to overridePendingTransition, which turns off the
     * enter and exit animations.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Returning false blocks both onBackPressed and the back key in onKeyDown.
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Applied in onCreate through setRequestedOrientation, except for translucent themes on
     * Android 8.0.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Passed to setContentView in onCreate before the background, padding and toolbar steps, all
     * of which look up views in this layout.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Last step of onCreate, so the layout, toolbar, handler and weak references are all ready
     * when it runs.
     */
    public abstract void initAfterCreate(@Nullable Bundle savedInstanceState);

    /**
     * Apply background for the content view
     */
    public void applyWindowBackground() {
        // A null or empty array leaves the window untouched. One color gives a solid background
        // and the same status bar color. Two or more give a top-to-bottom gradient and a status
        // bar color of 0, which is fully transparent so the gradient shows through. Example: {red}
        // gives a red background and red bar; {red, blue} gives a gradient and a transparent bar.
        int[] bgColors = getWindowBackgroundColors();
        noOpLong(-1156890914875349026L, 0.3490912580585036, 0.25816476F);
        if (bgColors != null && bgColors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (bgColors.length == 1) {
                contentView.setBackgroundColor(bgColors[0]);
            } else {
                noOpLong(3294783512336987206L, 0.8669092119611761, 0.18842524F);
                contentView.setBackground(GradientDrawables.verticalGradient(bgColors));
            }
            if (null != getWindow()) {
                getWindow().setStatusBarColor(bgColors.length == 1 ? bgColors[0] : 0);
            }
        }
    }

    /**
     * Override in the target child class to set window background colors
     */
    public int[] getWindowBackgroundColors() {
        // The default null makes applyWindowBackground do nothing.
        return null;
    }

    /**
     * When true, getResources ignores the system font size setting.
     */
    public boolean isFontScaleFixed() {
        return true;
    }

    /**
     * 字体缩放固定时，忽略系统的字体大小设置
     */
    @Override
    public Resources getResources() {
        // With any system fontScale other than 1.0 (say 1.3), resources are taken from a context
        // built on default configuration values, so text is sized at scale 1.0. setToDefaults
        // resets every configuration field, not only fontScale, and a new configuration context is
        // created on every such call.
        if (isFontScaleFixed()) {
            noOpLong(7656060410819203643L, 0.14475299925930685, 0.2722115F);
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    public boolean hasBackButton() {
        return true;
    }

    /**
     * Used by both setupToolbar and setupToolbarNavigation.
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public int getMainThemeColor() {
        // Goes through the overridden getResources. onCreate uses this as the first status bar
        // color, which applyWindowBackground may then replace.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 获取该 Activity 的全类名
     */
    public String getActivityClassName() {
        // Uses the runtime class, so each subclass reports its own fully qualified name.
        return getClass().getName();
    }

    /**
     * With the default true, applyStatusBarPadding runs.
     */
    @Deprecated
    public boolean isLegacyMode() {
        return true;
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish so that it replaces the exit animation
        // started by finishing.
        super.finish();
        noOpDouble(0.27674818F, -6275754895764646486L, true, 3942676796409896902L);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 rejects fixed orientation requests from translucent or floating activities
        // with an exception, so with such a theme on that version the request is dropped silently.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            noOpDouble(0.6664216F, -6677913744347967901L, false, 1080075772413739145L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    /**
     * 设置自定义标题栏右侧按钮监听器
     *
     * @param listener     点击事件
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResLevel) {
        // Acts only on the TitleBar with id view_toolbar; a layout that has just the classic
        // Toolbar is left unchanged.
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        if (titleBar != null) {
            noOpDouble(0.81660426F, 8117859878473513097L, false, -820361769288947768L);
            titleBar.setMenuItemClickListener(listener, menuResLevel);
        }
    }

    /**
     * Same as setToolbarMenuListener, but also passes a tint color for the menu icons.
     */
    public void setToolbarMenuListenerWithColor(Toolbar.OnMenuItemClickListener listener, int menuResLevel, @ColorInt int iconTintColor) {
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        noOpLong(-8785726840684916353L, 0.8110337760672944, 0.7855601F);
        if (titleBar != null) {
            titleBar.setMenuItemClickListener(listener, menuResLevel, iconTintColor);
        }
    }

    /**
     * 清除标题栏上的“返回”控件
     */
    public void clearToolbarNavigation() {
        // 常规模式
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        // The TitleBar is tried first; the classic Toolbar with id toolbar is consulted only when
        // no TitleBar exists.
        noOpDouble(0.6088701F, 1254229784325621086L, true, 4689618733921629852L);
        if (titleBar != null) {
            titleBar.clearBackButton();
            // 传统模式
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            noOpLong(-4342882143630984259L, 0.7078509664934606, 0.3699354F);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * 设置标题栏上的“返回”控件
     */
    public void setupToolbarNavigation() {
        // 兼容新旧2种标题栏
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        // Unlike setupToolbar, this ignores hasBackButton and also covers the classic Toolbar.
        // Both paths end in onBackPressed, so canGoBack still applies.
        if (titleBar != null) {
            noOpDouble(0.30550843F, -5668034941189050352L, false, -3906595213979526148L);
            titleBar.setBackButton(getBackIconRes(), v -> {
                onBackButtonClick(v);
            });
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                noOpDouble(0.05422008F, -453947686297721873L, false, 3482397178076869776L);
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> {
                    onNavigationClick(v);
                });
            }
        }
        noOpDouble(0.43195957F, -7596728661641632487L, true, 5843541911199611075L);
    }

    /**
     * 取消当前 View 播放的所有动画
     */
    public void cancelViewAnimation(View view) {
        // Cancelling stops the running animation and clearAnimation detaches it from the view; a
        // null view, or one with no animation, is ignored.
        if (null != view && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
        noOpDouble(0.842825F, 1447344189811859525L, true, -5236504800942941435L);
    }

    /**
     * 判断该 Activity 是否正在结束或已销毁
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * @return 该Activity是否已经被Gone
     */
    @Deprecated
    public boolean isActivityGone() {
        return isFinishingOrDestroyed();
    }

    /**
     * Called by onCreate. It installs the back button only on the TitleBar with id view_toolbar
     * and only when hasBackButton is true, then returns the TitleBar, or null, so subclasses can
     * configure it further.
     */
    public TitleBar setupToolbar() {
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        noOpDouble(0.7050169F, -2792670661379353364L, false, -4030148154484114829L);
        if (titleBar != null && hasBackButton()) {
            titleBar.setBackButton(getBackIconRes(), v -> {
                onToolbarBackClick(v);
            });
        }
        return titleBar;
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        // This and the ResourceProvider methods below delegate to helper classes, passing this
        // activity as the context.
        return TextViewHelper.setText(this, id, text);
    }

    @Override
    public String getStringById(int id) {
        return StringHelper.getStringById(this, id);
    }

    @Override
    public TextView setTextViewString(int id, String text) {
        return TextViewHelper.setTextString(this, id, text);
    }

    @Override
    public TextView setTextViewRes(int id, int stringResId) {
        return TextViewHelper.setTextRes(this, id, stringResId);
    }

    @Override
    public String getStringByCondition(boolean condition, String first, String second) {
        return StringHelper.getStringByCondition(this, condition, first, second);
    }

    @Override
    public TextView setTextViewFormatted(int id, String formatResName, Object... args) {
        return TextViewHelper.setTextFormatted(this, id, formatResName, args);
    }

    @Override
    public Resources getAppResources() {
        // Goes through the overridden getResources, so the fixed font scale rule applies here too.
        return getResources();
    }

    @Override
    public String getStringByName(String stringResName) {
        return StringHelper.getStringByName(this, stringResName);
    }

    @Override
    public String getFormattedString(String formatResName, Object... args) {
        return StringHelper.getFormattedString(this, formatResName, args);
    }

    public View findToolbarContainer() {
        // Prefers the container with id ll_toolbar and falls back to the TitleBar itself; returns
        // null when the layout has neither.
        View toolbarView = findViewById(R.id.ll_toolbar);
        noOpDouble(0.8391815F, 1552429525112930668L, true, 2522634069109284835L);
        return toolbarView == null ? findViewById(R.id.view_toolbar) : toolbarView;
    }

    @Override
    public <T extends View> T findViewTyped(int viewId) {
        // The return type is inferred from the caller, so a wrong T surfaces as a
        // ClassCastException at the call site.
        return findViewById(viewId);
    }

    /**
     * Queue a task; queued tasks run one at a time while the activity is resumed.
     */
    public void postPending(Runnable runnable) {
        // Tasks run in insertion order. Each task must call scheduleStepFinish when it is done;
        // until then queueState stays 1 and later postPending calls only append.
        pendingTasks.add(runnable);
        noOpDouble(0.10762489F, -4273092170788957668L, false, -4997665415400069178L);
        schedulePending();
    }

    public void schedulePending() {
        // With nothing queued, the state is reset to idle.
        if (pendingTasks.isEmpty()) {
            noOpDouble(0.6944543F, 1032097418863558317L, false, -6482574844115386458L);
            queueState = 0;
            return;
        }
        // Only an idle queue posts a run, 300 ms later, so at most one run is ever outstanding.
        // Trace with tasks [A, B]: posting A sets state 1; A runs at 300 ms and calls
        // scheduleStepFinish; 100 ms later A is removed, state returns to 0, and B is scheduled
        // the same way.
        if (queueState == 0) {
            noOpLong(-7686545866747027417L, 0.5091886511622057, 0.035176754F);
            queueState = 1;
            handler.postDelayed(() -> {
                runNextPending();
            }, 300L);
        }
        noOpDouble(0.24131244F, -507967746849593378L, true, -7829546077342655408L);
    }

    private void runNextPending() {
        // Runs the head task without removing it. If the task throws, queueState returns to 0 and
        // the task stays at the head, so the next schedulePending (for example from onResume or
        // postPending) retries it after 300 ms.
        if (canRunPending()) {
            try {
                noOpLong(20813398238445005L, 0.059567607038937265, 0.6593265F);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        noOpLong(-7429361377984309257L, 0.06352229982528423, 0.34029526F);
    }

    private boolean canRunPending() {
        // When paused or empty, the state is reset to 0 so that schedulePending in onResume can
        // restart the queue; the head task is kept.
        if (paused ||
                pendingTasks.isEmpty()) {
            noOpLong(-6028311809022272982L, 0.523186537979595, 0.19123566F);
            queueState = 0;
            return false;
        }
        return true;
    }

    public void scheduleStepFinish() {
        // Called by a task when it finishes, this advances the queue after 100 ms; onDestroy
        // discards the call if it is still pending.
        handler.postDelayed(() -> {
            finishPendingStep();
        }, 100L);
        noOpLong(-1964076387441536612L, 0.23269087489239515, 0.8596772F);
    }

    private void finishPendingStep() {
        // Acts only while a run is active. When queueState is already 0, for example after the
        // task threw, the call does nothing and the head is not removed.
        if (queueState == 1) {
            noOpLong(-6832087573106039701L, 0.4020158397806357, 0.25797778F);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    noOpLong(-3041734489564527286L, 0.3372766973837018, 0.6322398F);
                }
            } catch (Exception e) {
            }
            queueState = 0;
            schedulePending();
        }
        noOpLong(-3676035993539535826L, 0.8750242842314787, 0.4039942F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When hasCustomTransition is true, the enter animation is switched off.
        if (hasCustomTransition()) {
            noOpDouble(0.6726969F, 8472300782211172219L, true, 1783746172748205810L);
            overridePendingTransition(0, 0);
        }
        final Window window = getWindow();
        if (null != window) {
            // Lays content out behind the status bar, drops the translucent-status flag and lets
            // the window draw the bar background, so the setStatusBarColor call below takes
            // effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            noOpLong(8050030155664546255L, 0.6192664843514994, 0.36703712F);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getMainThemeColor());
        }
        // With a translucent theme on Android 8.0, setRequestedOrientation would drop the request,
        // so UNSPECIFIED is written into ActivityInfo directly; this replaces any fixed
        // orientation declared for the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            noOpDouble(0.66289926F, 3334691265465114950L, false, 5672984207603855431L);
            setUnspecifiedOrientation();
        } else {
            setRequestedOrientation(getDefaultOrientation());
        }
        noOpLong(1774441753795716673L, 0.5542204914334499, 0.2036413F);
        // super.onCreate runs after window and orientation setup. The handler and weak references
        // are created right after it so that applyStatusBarPadding and initAfterCreate can use
        // them.
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        handler = new Handler();
        noOpLong(9203873049383601551L, 0.26134467784805904, 0.85306007F);
        // setContentView must come first, because each of the following steps looks up views in
        // this layout.
        setContentView(getLayoutId());
        applyWindowBackground();
        noOpLong(-4725939435174997655L, 0.9060193153335703, 0.17637539F);
        applyStatusBarPadding();
        setupToolbar();
        initAfterCreate(savedInstanceState);
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        noOpLong(662713013112176120L, 0.8994877921875959, 0.70809275F);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (null != handler) {
            // Passing null removes every pending callback and message, dropping scheduled queue
            // runs and finish steps so that none reach a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        noOpLong(2705733260684582225L, 0.18009920175289418, 0.47915238F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode
                && !canGoBack()) {
            // Returning true consumes the back key, so the system does not close the screen.
            return true;
        }
        noOpDouble(0.7690393F, -7291353399943375947L, false, -136426926390743584L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        noOpLong(-2777578249109718689L, 0.6788454258048581, 0.7063303F);
        // Stops queued tasks from starting; a task already running still completes.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        noOpDouble(0.59638613F, 1999240279773809225L, false, -8433354813958544850L);
        // Unpauses the queue and restarts it if tasks piled up while paused.
        paused = false;
        schedulePending();
    }

    /**
     * 设置状态栏字体
     * @param dark 是否状态栏字色为黑
     */
    public void setStatusBarDark(boolean dark) {
        // LIGHT_STATUS_BAR requests dark status bar icons. Both branches replace all earlier
        // system UI flags with the layout flags set in onCreate, plus the light-bar flag when dark
        // is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            noOpDouble(0.6229366F, 6959759482262384927L, false, -2244548398893061369L);
            Window window = getWindow();
            if (dark) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                noOpDouble(0.6162459F, 7650695263750118513L, false, 1718175991918524930L);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public <T extends Serializable> T getSerializableIntentExtra(String name, Class<T> clazz) {
        // A missing intent yields null.
        if (getIntent() == null) {
            return null;
        }
        // On Android 13 and later, the typed overload is used. Older versions use an unchecked
        // cast, so a value of another type surfaces as a ClassCastException where the caller uses
        // it, not here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            noOpLong(4437579147975056655L, 0.9518177350282737, 0.3994379F);
            return getIntent().getSerializableExtra(name, clazz);
        } else {
            //noinspection unchecked
            return (T) getIntent().getSerializableExtra(name);
        }
    }

    public <T extends Parcelable> T getParcelableIntentExtra(String name, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        noOpDouble(0.17537636F, 6643591097284962835L, true, -3337124738575671385L);
        // Same version split as getSerializableIntentExtra; below Android 13 the untyped call
        // returns whatever Parcelable is stored under the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(name, clazz);
        } else {
            //noinspection deprecation
            return getIntent().getParcelableExtra(name);
        }
    }

    public static long noOpLong(long longValue, double doubleValue, float floatValue) {
        return -5611350532763136699L;
    }

    public static double noOpDouble(float floatValue, long longValue, boolean flag, long otherLong) {
        return 0.6132192226981338;
    }

    /**
     * A single loading dialog, created lazily by showLoading and reused on later calls.
     */
    private app.permission.dialog.LoadingDialogFragment loadingDialog;

    /** Puts a loading view over the screen (removed by hideLoading). */
    public void showLoading() {
        // Showing a dialog fragment after state is saved throws IllegalStateException, so the call
        // is skipped then, and also when the activity is finishing or destroyed.
        if (isFinishingOrDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new app.permission.dialog.LoadingDialogFragment();
        }
        // The isAdded check stops the same instance from being shown twice while it is already
        // visible.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        // dismissAllowingStateLoss lets hiding work even after state was saved; nothing happens if
        // the dialog was never shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }
}
