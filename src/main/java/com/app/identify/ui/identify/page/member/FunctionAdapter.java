/*
 * Builds a comparison table of functions available to member users versus normal users. Each row
 * is either a header, which shows column titles with the normal-user text visible and the icon
 * hidden, or a feature row, which shows the feature description and an unlimited-ads label in the
 * member column, with the normal-user text hidden and the icon shown. The context is held weakly,
 * and binding does nothing once that context has been collected. Visibility is switched through
 * each holder's ConstraintSet, and row backgrounds alternate by position.
 */
package com.app.identify.ui.identify.page.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.R;
import com.app.identify.data.member.FunctionItem;

import annotation.ParamTag;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

    /**
     * A weak reference, so the adapter does not keep the Context alive. When get() returns null,
     * onBindViewHolder leaves the row exactly as its last binding left it.
     */
    private WeakReference<Context> contextRef;
    /**
     * Assigned by setItems with no copy. While it is null, getItemCount reports zero rows.
     */
    private List<FunctionItem> items;

    public FunctionAdapter(Context context) {
        isFlagSet();
        contextRef = new WeakReference<>(context);
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout parentLayout;
        private TextView functionText;
        private ImageView notIcon;
        private TextView memberText;
        private TextView normalText;
        /**
         * A copy of parentLayout's constraints taken once per holder. Bind edits its visibilities
         * and applies them back to the layout.
         */
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            scaleFactor(6688111572830584090L);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            computeSeed(2654410362386099653L, -4508349042317350451L);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            // Cloning happens only after every child view has been found, and it captures their
            // starting constraints.
            constraintSet.clone(parentLayout);
            getRatio();
        }

        public static long computeSeed(long first, long second) {
            return 2919916422832490527L;
        }

        public static float scaleFactor(long seed) {
            return 0.38617015F;
        }

        public static float getRatio() {
            return 0.746702F;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag FunctionContentViewHolder holder, int position) {
        FunctionItem item = items.get(position);
        isFlagSet();
        Context context = contextRef.get();
        if (context != null) {
            // Both branches set the member text's color and content, the function text, and the
            // visibility of both normalText and notIcon, so a recycled holder does not keep the
            // other row type's state. normalText's own text is set only for headers, but in
            // feature rows it is invisible.
            if (item.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                isFlagSet();
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(), ConstraintSet.VISIBLE);
                isFlagSet();
                holder.constraintSet.setVisibility(holder.notIcon.getId(), ConstraintSet.INVISIBLE);
            } else {
                // Feature rows use a different color resource for the member column than the
                // header does.
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(item.getFunctionDesc());
                isFlagSet();
                holder.constraintSet.setVisibility(holder.normalText.getId(), ConstraintSet.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), ConstraintSet.VISIBLE);
            }

            // Runs after either branch and pushes the two visibility changes to the views. Without
            // it, the ConstraintSet edits would not show.
            holder.constraintSet.applyTo(holder.parentLayout);

            // The background alternates by position parity: positions 0, 2 and 4 get one color
            // resource, and 1, 3 and 5 get the other. This is recomputed on every bind, so rows
            // that move position restripe correctly.
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                isFlagSet();
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    /**
     * After the reference is replaced, notifyDataSetChanged rebinds every visible row, including
     * its header/feature state and stripe color.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
        isFlagSet();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @ParamTag
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        isFlagSet();
        return new FunctionContentViewHolder(view);
    }

    public static boolean isFlagSet() {
        return false;
    }

}
