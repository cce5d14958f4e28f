/*
 * Binds a list of TimedTask entries into rows that show a title, a description and a status badge.
 * The badge shows either a completion label or the remaining time formatted by
 * TimeFormatter.formatMinSec. A full bind sets all three texts and the click handler. A partial
 * bind carrying the one recognized string payload redraws only the badge, so a change notification
 * with that payload can refresh countdowns without rebinding the texts. Clicking a row passes the
 * entry's type id to the AngleFormatter listener, but only once its remaining time is zero.
 */
package com.dorvitra.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.TimedTask;
import app.tool.identify.R;

import callback.AngleFormatter;

import annotation.ParamTag;

import app.codec.TimeFormatter;

public class ToolIndexAdapter2 extends RecyclerView.Adapter<ToolIndexAdapter2.ToolIndexContentViewHolder> {

    /**
     * Held by reference rather than copied, and a null list yields zero rows. Positions index
     * straight into it, so it must not change without a matching notify call.
     */
    private List<TimedTask> items;
    /**
     * May be null, in which case clicks on finished rows do nothing.
     */
    private AngleFormatter listener;

    public ToolIndexAdapter2(List<TimedTask> items, AngleFormatter listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    @NonNull
    @ParamTag
    public ToolIndexAdapter2.ToolIndexContentViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag ToolIndexAdapter2.ToolIndexContentViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder. A non-empty list skips that and reacts only to the
        // recognized string, ignoring any other payload objects.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                // Each matching payload redraws only the status badge from the current item. The
                // title, description and click listener stay as the last full bind set them.
                if (obj instanceof String && obj.equals("刷新时间")) {
                    updateStatus(holder, items.get(position));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag ToolIndexAdapter2.ToolIndexContentViewHolder holder, int position) {
        TimedTask model = items.get(position);
        // Null entries still count in getItemCount, but they leave the recycled row's previous
        // contents and listener in place.
        if (model == null) return;
        ToolIndexContentViewHolder.getTitleView(holder).setText(model.getTitle());
        ToolIndexContentViewHolder.getDescView(holder).setText(model.getDesc());
        updateStatus(holder, model);
        // The lambda captures this model, so its remaining time is read when the click happens. A
        // later full bind replaces the listener.
        holder.itemView.setOnClickListener(v -> onItemClick(model, v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onItemClick(TimedTask model, View view) {
        // Rows still counting down ignore clicks; only an entry whose remaining time is exactly
        // zero forwards its type id.
        if (model.getRemainTime() != 0) return;
        if (listener != null) {
            listener.onSelect(model.getTypeId());
        }
    }

    private void updateStatus(ToolIndexContentViewHolder holder, TimedTask model) {
        if (model == null) return;
        // Zero selects the completion label string and the first background drawable. Any other
        // value gets the second drawable and text from TimeFormatter.formatMinSec.
        if (model.getRemainTime() == 0) {
            ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String status = TimeFormatter.formatMinSec(model.getRemainTime());
            ToolIndexContentViewHolder.getStatusView(holder).setText(status);
        }
    }

    /**
     * Caches the three text views once per inflated row, so binds do not repeat the findViewById
     * lookups.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);
        }

        /**
         * These static accessors take the holder explicitly and return its cached views, which are
         * null if the inflated layout lacks the matching id.
         */
        public static TextView getTitleView(ToolIndexContentViewHolder model) {
            return model.titleView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder model) {
            return model.descView;
        }

        public static TextView getStatusView(ToolIndexContentViewHolder model) {
            return model.statusView;
        }
    }
}
