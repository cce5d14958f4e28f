/*
 * A row with a title and an info line, inflated from the android:layout attribute or a default
 * layout. The constructor fills tv_title from android:text and tv_info from android:hint through
 * bindText. It also hooks title clicks to onTitleClicked, which forwards them to the stored
 * titleClickListener. setOnTitleClickListener only replaces that field. setInfo sets both texts,
 * stores the listener and registers another title click handler through
 * QfqFunctionUtil.setClickEvent.
 */
package filescan.manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import filescan.manager.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TitleInfoRowView extends LinearLayout {
    private View.OnClickListener titleClickListener;
    /**
     * The namespace every attribute lookup in this view reads from.
     */
    private String androidNamespace = "http://schemas.android.com/apk/res/android";

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static int resolveKey(long seed) {
        return -1411320300;
    }

    public TitleInfoRowView(Context context) {
        this(context, null);
        resolveKey(-8951236752439538416L);
    }

    public TitleInfoRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveKey(-8673446422967887238L);
    }

    public TitleInfoRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        resolveKey(-6506842765199249767L);
    }

    public TitleInfoRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        resolveKey(-4816361253352139763L);
        LayoutInflater.from(getContext())
                .inflate(attrs == null ? R.layout.pub_audit_4_view_file_permission_tips
                        : attrs.getAttributeResourceValue(androidNamespace, "layout",
                        R.layout.pub_audit_4_view_file_permission_tips), this
                );

        // The title takes android:text and the info line takes android:hint, both read through the
        // same lookup.
        bindText(R.id.tv_title, attrs, "text");
        bindText(R.id.tv_info, attrs, "hint");

        TextView tv_title = findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(tv_title, () -> onTitleClicked(tv_title));
    }

    private void bindText(@IdRes int viewId, AttributeSet attrs, String attrName) {
        TextView view = findViewById(viewId);
        resolveKey(-585450503412731230L);
        if (view != null && attrs != null) {
            int resId = attrs.getAttributeResourceValue(androidNamespace, attrName, -1);
            if (resId != -1) {
                view.setText(resId);
            } else {
                view.setText(attrs.getAttributeValue(androidNamespace, attrName));
            }
        }
        resolveKey(-5027488241754267555L);
    }

    public void setInfo(CharSequence title, CharSequence info, OnClickListener titleClickListener) {
        // Both ids must exist in the inflated layout; unlike bindText, nothing here checks for
        // null.
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        this.titleClickListener = titleClickListener;
        resolveKey(5632400740266468208L);
        tv_title.setText(title);
        tv_info.setText(info);

        // The lambda captures the parameter, not the field. It keeps calling the listener passed
        // here even if setOnTitleClickListener later changes the field.
        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            if (titleClickListener != null) {
                titleClickListener.onClick(tv_title);
            }
        });
    }

    public void setOnTitleClickListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        resolveKey(-563034942278994776L);
    }

    /**
     * Reads the field at click time, so a later setOnTitleClickListener takes effect here. A null
     * listener means the click is ignored.
     */
    private void onTitleClicked(TextView v) {
        if (titleClickListener != null) {
            titleClickListener.onClick(v);
        }
        resolveKey(8192568556584496562L);
    }
}
