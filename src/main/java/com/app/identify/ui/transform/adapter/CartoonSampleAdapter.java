/*
 * Shows cartoon samples as selectable rows, each labelled with its 1-based position. The selected
 * sample gets a stroked background and a visible selected overlay. Selection state lives in each
 * CartoonSample, and the adapter never changes isSelect itself. It only reports taps on unselected
 * samples to the listener by position. A partial rebind carrying the payload string 更新选中状态 redraws
 * just the selection styling, without reloading the image or label.
 */
package com.app.identify.ui.transform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CartoonSample;
import com.app.identify.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.round.RoundedImageView;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {
    private List<CartoonSample> items;
    /**
     * Used for drawables and strings at bind time. It is held for the adapter's whole life.
     */
    private Context context;
    private OnItemSelectListener listener;

    public CartoonSampleAdapter(Context context, List<CartoonSample> items, OnItemSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ParamTag
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SampleViewHolder holder, int position) {
        CartoonSample sample = items.get(position);
        holder.contentImage.setImageResource(sample.getResId());

        // Overlay visibility is changed in the holder's cloned ConstraintSet and takes effect only
        // when the set is applied below. The background is set directly on the layout.
        if (sample.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // The label pattern is filled with position + 1, so the first sample reads as number 1.
        String content = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            holder.contentText.setText("");
        }

        // applyTo pushes the edited visibility onto the layout. Without it the selected overlay
        // would keep its previous state.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The lambda captures the position at bind time, so it reflects the row's position as of
        // its last bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(sample, position));
    }

    private void onItemClicked(CartoonSample sample, int position) {
        // Taps on the already selected sample are ignored, so the listener hears only about a
        // change of selection.
        if (sample.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SampleViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // With no payload, the base class routes to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSample sample = items.get(position);
            for (Object payload : payloads) {
                // Only this exact payload string triggers the update. Any other payload leaves the
                // row unchanged, and the image, label and click handler are not rebound.
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    if (sample.isSelect()) {
                        holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                    } else {
                        holder.parentLayout.setBackground(null);
                        holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                    }

                    holder.constraintSet.applyTo(holder.parentLayout);
                }
            }
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public RoundedImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;

        /**
         * A snapshot of the inflated layout's constraints, taken once per holder, which both bind
         * methods edit and reapply.
         */
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);

            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
