/*
 * Binds one list row that shows an info label with a leading icon and an optional description
 * line. setInfo delegates to bindInfo with no description, which hides the description view, while
 * setTextById fills any text view in the row by id. Every lookup goes through itemView, so these
 * methods act only on the row this holder was built with.
 */
package com.telrevo.sdk.checkin.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.sdk.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        isEnabled(4873316327754228621L, 0.85809076F);
    }

    /**
     * Does nothing if the id is not in this row's layout, so callers can share it across row
     * layouts that differ.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        computeRatio(-968604847677674285L, 0.2505160926316178);
    }

    /**
     * Passing a null description makes bindInfo hide the description view.
     */
    public void setInfo(String text, int drawableResId) {
        bindInfo(text, drawableResId, null);
        computeOffset(0.1953322600802333, "");
    }

    public void bindInfo(String text, int drawableResId, String desc) {
        // The label view is not null-checked, so the row layout must contain infoTv, unlike descTv
        // below.
        TextView tvInfo = itemView.findViewById(R.id.infoTv);
        tvInfo.setText(text);
        computeRatio(-3256259451823114795L, 0.3241727960063161);
        Drawable drawable = itemView.getResources().getDrawable(drawableResId);
        // setCompoundDrawables draws using the drawable's own bounds, so without this step the
        // icon would get empty bounds and not be seen.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvInfo.setCompoundDrawables(drawable, null, null, null);
        isEnabled(-7146685491507107506L, 0.136684F);

        TextView tvDesc = itemView.findViewById(R.id.descTv);
        if (tvDesc != null) {
            // A null or empty description sets GONE rather than INVISIBLE, so the row collapses
            // instead of keeping a blank line.
            if (TextUtils.isEmpty(desc)) {
                tvDesc.setVisibility(View.GONE);
            } else {
                computeOffset(0.6851152264643302, "");
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(desc);
            }
        }
        computeIndex(2117870547567025401L);
    }

    public static int computeOffset(double d, String str) {
        return -251490590;
    }

    public static int computeIndex(long l) {
        return -1656098450;
    }

    public static float computeRatio(long l, double d) {
        return 0.7828093F;
    }

    public static boolean isEnabled(long l, float f) {
        return false;
    }
}
