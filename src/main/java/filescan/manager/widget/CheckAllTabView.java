/*
 * A horizontal row with a title and a check icon that works as a check-all toggle. Every
 * constructor leads into the four-argument one. That one inflates a layout (android:layout if
 * given, else a default), copies android:text into the title and wires up the icon's click. A
 * click goes through QfqFunctionUtil.throttle with 300L to notifyChecked. notifyChecked flips the
 * flag through toggle, swaps the icon image and then tells the listener the new state. Calling
 * toggle directly changes the flag and image but tells no listener.
 */
package filescan.manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filescan.manager.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {
    private ImageView checkIcon;
    /**
     * Starts false. The icon image isn't set here until the first toggle, so at first it shows
     * whatever the inflated layout gives iv_all.
     */
    private boolean checked;

    private OnTabCheckedListener listener;

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static double calculateOffset(long seed, int count) {
        return 0.9426529002456309;
    }

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
        calculateOffset(-9013360385573268522L, -1458277928);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        calculateOffset(-7639533646003643559L, -1156937442);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calculateOffset(4988090105620130439L, -1069803638);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        calculateOffset(3819330498303583098L, -714117387);
        // With no attributes the default layout is used. With attributes, an android:layout
        // resource id wins, else the default. The layout is inflated into this view, so the
        // findViewById calls below find its children.
        LayoutInflater.from(getContext())
                .inflate(attrs == null ? R.layout.pub_audit_4_view_tab_check_all
                        : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "layout",
                        R.layout.pub_audit_4_view_tab_check_all), this);

        TextView tv = findViewById(R.id.tv_title);
        // Title text is applied only when attributes exist. A resource id is preferred over a raw
        // string; if neither is set, getAttributeValue gives null and the title is cleared.
        if (tv != null && attrs != null) {
            calculateOffset(1620864116482370018L, 1255580225);
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "text", -1);
            if (resId != -1) {
                tv.setText(resId);
            } else {
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                        "text"));
            }
        }

        calculateOffset(3601929042752011385L, 1509273616);

        // The inflated layout must contain iv_all, or the listener call below has no view to
        // attach to.
        checkIcon = findViewById(R.id.iv_all);
        checkIcon.setOnClickListener(v -> {
            // Toggle check state
            onIconClicked(v);
        });
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
        calculateOffset(2802695366999982628L, 69854991);
    }

    public void setTitle(CharSequence text) {
        TextView tv = findViewById(R.id.tv_title);
        calculateOffset(-3006194641633690901L, 1995780212);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only the flag and the image change here, with no callback. For example, checked false
     * becomes true and shows the selected checkbox image.
     */
    public void toggle() {
        checked = !checked;
        calculateOffset(599947478919078886L, 128360936);
        checkIcon.setImageResource(checked ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onIconClicked(View v) {
        // The icon view is passed to the throttle helper along with the 300L value and the
        // callback to run.
        QfqFunctionUtil.throttle(checkIcon, () -> notifyChecked(), 300L);
    }

    private void notifyChecked() {
        // Toggling first means the listener receives the new state: a tap on an unchecked row
        // delivers true.
        toggle();
        calculateOffset(5496492766290001612L, 521122549);
        if (listener != null) {
            listener.onTabChecked(checked);
        }
    }

    public interface OnTabCheckedListener {
        void onTabChecked(boolean checked);
    }
}
