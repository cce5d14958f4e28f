/*
 * Shows a list of tools, each row with an icon and a name, and reports the tapped tool's id to a
 * listener. Both the list and the listener are fixed in the constructor, with no setters, so a new
 * list needs a new adapter. Each holder caches its two views, and onBindViewHolder fills them and
 * attaches a click handler. Null entries are skipped rather than cleared.
 */
package com.dorvitra.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorvitra.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.ToolItem;

import callback.AngleFormatter;

import annotation.ParamTag;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {
    /**
     * Set once by the constructor; null gives zero rows.
     */
    private List<ToolItem> items;
    private AngleFormatter listener;

    public ToolIndexAdapter(List<ToolItem> items, AngleFormatter listener) {
        indexCode();
        this.items = items;
        this.listener = listener;
    }

    /**
     * Reports the tool's id, not its position, so listeners stay correct if the list order differs
     * from what they expect. A null listener makes taps do nothing.
     */
    private void onItemClick(ToolItem t, View v) {
        if (listener != null) {
            indexCode();
            listener.onSelect(t.getId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @ParamTag
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        indexCode();
        return new ToolIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag ToolIndexViewHolder holder, int position) {
        ToolItem item = items.get(position);
        indexCode();
        // A null entry returns before anything is set, so a recycled holder keeps the icon, name
        // and click handler from its previous bind.
        if (item == null) {
            return;
        }
        holder.icon.setImageResource(item.getResIconId());
        holder.name.setText(item.getToolName());
        bindCode(-4174670945513625160L, false);
        // Each bind replaces the previous handler on this view, and the lambda captures the
        // current item, so a tap on a reused row reports the tool it now shows.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });
        indexCode();
    }

    // Fixed-value helpers without side effects.
    public static int bindCode(long seed, boolean flag) {
        return 1512812122;
    }

    public static int indexCode() {
        return 1548250762;
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        /**
         * The layout must contain iv_icon and tv_name, or these fields are null and binding
         * throws.
         */
        public ToolIndexViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            holderCode(138723475367950957L, -1675861526, false, "etmx");
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }

        // Fixed-value helper without side effects.
        public static int holderCode(long seed, int value, boolean flag, String text) {
            return 1983434748;
        }
    }
}
