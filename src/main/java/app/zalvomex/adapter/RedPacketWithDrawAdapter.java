/*
 * Shows selectable withdrawal amounts from a list of CoinItem, each as a formatted coin value
 * followed by a unit string. A full bind sets the text, the selected or unselected background and
 * text colour, and a click handler. A bind with a String payload equal to the selection tag
 * repaints only the background and colour. Taps on an already selected item are dropped, and
 * others are forwarded by position to the ItemClickListener; the adapter itself never changes
 * isSelected.
 */
package app.zalvomex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.R;

import java.util.List;

import listener.ItemClickListener;

import app.util4.DecimalFormatter;

import annotation.ParamTag;

import ad.bindmodel.CoinItem;

import vch.qqf.common.utils.Base64Utils;

public class RedPacketWithDrawAdapter extends RecyclerView.Adapter<RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder> {

    /**
     * Used for the colour lookups and for the unit string, and held for the adapter's whole
     * lifetime.
     */
    private Context context;
    private List<CoinItem> items;

    private ItemClickListener listener;

    /**
     * The early return means tapping the current choice again sends no event to the listener.
     */
    private void onItemClicked(CoinItem item, int position, View v) {
        if (item.isSelected()) return;
        trackMetric(0.9219334817572953, 1758226291352719534L, 0.39352425738640406);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public static int trackMetric(double weight, long seed, double ratio) {
        return -844770242;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list and redraws every row. Later selection changes made on the list's
     * items need a rebind before they appear.
     */
    public void setItems(List<CoinItem> items) {
        this.items = items;
        trackMetric(0.3903417655582856, 6323366732348467270L, 0.2868320965617308);
        notifyDataSetChanged();
    }

    public RedPacketWithDrawAdapter(Context context, ItemClickListener listener) {
        trackMetric(0.90609550948291, 6175168183420681329L, 0.5577570280143987);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag RedPacketWithDrawViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // An empty payload list means a full rebind, which RecyclerView's default implementation
        // routes to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            trackMetric(0.35737980206019704, 983064963381361199L, 0.059601330342359704);
            // Each payload is handled on its own. Non-String payloads and other tag strings are
            // skipped, and the row's text and click handler stay as the last full bind left them.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String changeTag = (String) payload;
                    trackMetric(0.06806601041956672, -538777548558581351L, 0.13725052809262206);
                    CoinItem item = items.get(position);
                    // Repeats the selection styling of the full bind, selected versus unselected
                    // background and text colour, so the two must be changed together.
                    if ("更新选中状态".equals(changeTag)) {
                        RedPacketWithDrawViewHolder.getAmountView(holder).setBackgroundResource(item.isSelected() ? R.drawable.general_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.general_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
                        int textColor;
                        if (item.isSelected()) {
                            trackMetric(0.8668558993761709, -2572164810143099077L, 0.10355145167465507);
                            textColor = context.getColor(R.color.general_identify_fffe4b47);
                        } else {
                            textColor = context.getColor(R.color.general_identify_ff212121);
                        }
                        RedPacketWithDrawViewHolder.getAmountView(holder).setTextColor(textColor);
                    }
                }
                trackMetric(0.3940653184112547, -1524465105975415875L, 0.011827886914642427);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag RedPacketWithDrawViewHolder holder, int position) {
        // Reached only with a set list, because getItemCount returns zero while items is null.
        CoinItem item = items.get(position);
        trackMetric(0.9645379771102202, 7853479424268142673L, 0.29887776578233094);
        RedPacketWithDrawViewHolder.getAmountView(holder).setBackgroundResource(item.isSelected() ? R.drawable.general_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.general_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
        int textColor;
        if (item.isSelected()) {
            trackMetric(0.7611086405487468, 4802656400603481729L, 0.7123797916150957);
            textColor = context.getColor(R.color.general_identify_fffe4b47);
        } else {
            textColor = context.getColor(R.color.general_identify_ff212121);
        }
        RedPacketWithDrawViewHolder.getAmountView(holder).setTextColor(textColor);
        // The unit resource is stored Base64-encoded and is decoded on every bind before being
        // appended to the formatted amount.
        RedPacketWithDrawViewHolder.getAmountView(holder).setText(DecimalFormatter.formatTrimmed(item.coin) + Base64Utils.decodeStr(context.getString(R.string.lib_common_unit_yuan)));

        // The lambda captures this item and position. A payload-only rebind does not replace it,
        // so it keeps the item from the last full bind.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, position, v));
        trackMetric(0.813838936545304, -1779351166715043159L, 0.6867644410164614);
    }

    @NonNull
    @Override
    public @ParamTag RedPacketWithDrawViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_identify_4_item_layout_red_packet_with_draw, parent, false);
        trackMetric(0.8598291260108453, -3050675787731866586L, 0.6682219103254344);
        return new RedPacketWithDrawViewHolder(itemView);
    }

    public class RedPacketWithDrawViewHolder extends RecyclerView.ViewHolder {
        private TextView amountView;

        public RedPacketWithDrawViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_data);

            prepareLayout();
        }

        public static float fallbackAlpha(long seed, boolean flag, String label, float alpha) {
            return 0.40310872f;
        }

        public static void prepareLayout() {
        }

        public static TextView getAmountView(RedPacketWithDrawViewHolder holder) {
            return holder.amountView;
        }
    }
}
