/*
 * Shows transform face items in a RecyclerView, each with a cover image, an optional caption, and
 * a foreground frame when selected. setItems supplies the list and rebinds every row. Taps on
 * unselected items report their position to an AngleFormatter listener, and the adapter itself
 * never changes selection. A partial rebind with the payload 更新状态 refreshes only the frame. The
 * Context is held weakly, and the frame drawable is skipped if the Context has been cleared.
 */
package com.app.identify.ui.transform.adapter;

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

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.TransformFaceItem;
import com.app.identify.R;

import callback.AngleFormatter;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformFaceAdapter extends RecyclerView.Adapter<TransformFaceAdapter.TransformCameraSelectViewHolder> {
    private List<TransformFaceItem> items;
    private AngleFormatter listener;
    /**
     * Weak so the adapter does not keep the Context alive. Every use checks for null before
     * fetching the drawable.
     */
    private WeakReference<Context> contextRef;
    public TransformFaceAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag TransformCameraSelectViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only the exact payload 更新状态 is handled. Other payloads leave the row as it was.
                if (payload instanceof String && "更新状态".equals(payload)) {
                    TransformFaceItem item = items.get(position);
                    if (item.isSelect()) {
                        // If the Context has been collected, a selected item keeps whatever
                        // foreground the view already had.
                        if (contextRef != null && contextRef.get() != null) {
                            holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        holder.itemLayout.setForeground(null);
                    }
                }
            }
        }
    }

    public void setItems(List<TransformFaceItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag TransformCameraSelectViewHolder holder, int position) {
        TransformFaceItem item = items.get(position);
        holder.coverImage.setImageResource(item.getCoverResId());
        holder.descText.setText(item.getDesc());
        // An empty caption is hidden with INVISIBLE, so the text view still keeps its space in the
        // layout.
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.constraintSet.setVisibility(holder.descText.getId(), View.INVISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.descText.getId(), View.VISIBLE);
        }
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.itemLayout.setForeground(null);
        }
        // Applies the caption visibility edited in the cloned ConstraintSet. Without it, the
        // visibility change would not reach the view.
        holder.constraintSet.applyTo(holder.itemLayout);

        // Captures the item and position from this bind. A later rebind replaces both.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));
    }

    private void onItemClicked(TransformFaceItem item, int position) {
        // Tapping the already selected item does nothing, so onSelect fires only for a new
        // selection.
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    /**
     * The listener receives only the tapped position through onSelect. Replacing it affects later
     * taps only.
     */
    public void setOnItemClickListener(AngleFormatter listener) {
        this.listener = listener;
    }

    @NonNull
    @ParamTag
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(itemView);
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView coverImage;
        private TextView descText;
        /**
         * Cloned from the inflated layout once per holder, then edited and reapplied on each full
         * bind.
         */
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_item);
            coverImage = itemView.findViewById(R.id.iv_cover);
            descText = itemView.findViewById(R.id.tv_desc);

            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
