/*
 * Lists measuring tools, each row showing an icon and a name from a MenuItemInfo and reporting the
 * item's type to a listener when tapped. getItemViewType returns each item's own view type, which
 * groups holders into separate recycle pools. onCreateViewHolder, however, always inflates the
 * same common layout, so every type ends up with the same row. setItems replaces the list and
 * redraws all rows.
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
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;

import callback.AngleFormatter;

import annotation.ParamTag;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {
    /**
     * Set only through setItems; a null list yields zero rows, and getItemViewType then falls back
     * to the base class's value.
     */
    private List<MenuItemInfo> items;
    private AngleFormatter listener;

    /**
     * Passes only the item's type to the listener, and does nothing if no listener has been set.
     * The listener is read at tap time, so setting it after binding still works.
     */
    private void onItemClick(MenuItemInfo menuItemInfo, View view) {
        if (listener != null) {
            measureCode(0.8264746750334996, 8715837824421076125L, 8608538913282215488L);
            listener.onSelect(menuItemInfo.getType());
        }
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        /**
         * The common layout must contain iv_icon and tv_name, or these fields stay null and
         * binding fails.
         */
        public MeasureToolViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            holderStamp(1587961206, 0.49546033957240665, 0.6261353905759875, 0.25878764403069476);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            isHolderReady(0.993883F, true);
        }

        // Fixed-value helpers without side effects.
        public static double holderScale() {
            return 0.2643650434612308;
        }

        public static boolean isHolderReady(float alpha, boolean flag) {
            return false;
        }

        public static long holderStamp(int code, double x, double y, double z) {
            return 5936915761774150317L;
        }

        public static float holderAlpha(int first, int second, String text, double value) {
            return 0.6051596F;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            measureCode(0.04001308113064983, -8657954454216724075L, 819259386319209315L);
            // The view type only decides which pool a holder is recycled through, since
            // onCreateViewHolder ignores it when inflating.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setListener(AngleFormatter listener) {
        this.listener = listener;
        measureCode(0.032365717397336624, -8421571346867293933L, 2751582417597072248L);
    }

    @NonNull
    @Override
    @ParamTag
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Every view type inflates this one layout, so two items with different view types still
        // look alike.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        measureCode(0.5831948023949477, -5942481643510985620L, -7847436890735690199L);
        return new MeasureToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag MeasureToolViewHolder holder, int position) {
        MenuItemInfo item = items.get(position);
        measureCode(0.8182427626108794, 8822640242554839931L, 7021610269151242280L);
        holder.icon.setImageResource(item.getIconResId());
        holder.name.setText(item.getTitle());

        // Uses the plain platform click listener, and each bind replaces the previous handler. The
        // lambda captures the item bound now, so a reused row reports its current item.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });
    }

    public void setItems(List<MenuItemInfo> items) {
        this.items = items;
        measureCode(0.5976828855137118, -2692839030786736482L, 7871057722864589488L);
        // Rebinds every visible row without diffing.
        notifyDataSetChanged();
    }

    // Fixed-value helper without side effects.
    public static int measureCode(double ratio, long first, long second) {
        return 850419356;
    }

}
