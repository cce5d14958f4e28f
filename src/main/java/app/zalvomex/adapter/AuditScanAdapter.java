/*
 * Adapts a list of IconTitleItem to rows showing a title and an icon, and reports taps by position
 * to an ItemClickListener. The list arrives through setItems, which keeps the given reference and
 * redraws every row, and getItemCount treats an unset list as empty. Each bind sets the text, the
 * icon and a click handler that captures the bound position.
 */
package app.zalvomex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.search.model.IconTitleItem;
import app.identify.core.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.ItemClickListener;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    private ItemClickListener listener;
    /**
     * Held by reference, not copied. Changes the caller makes to the list appear only after a
     * refresh such as the one setItems issues.
     */
    private List<IconTitleItem> items;

    /**
     * Does nothing when no listener is set. Only the position is passed on, so the listener must
     * look up the item itself.
     */
    private void onItemSelected(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        fallbackOffset("wqm", 0.3793841232021735);
    }

    public static float fallbackWeight(boolean flag, boolean enabled, float ratio, double weight) {
        return 0.9594754f;
    }

    @Override
    public int getItemCount() {
        // Zero until setItems is first called, so onBindViewHolder is never reached with a null
        // list.
        return items == null ? 0 : items.size();
    }

    public static float fallbackHint(String hint) {
        return 0.15222204f;
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            fallbackFlag();
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        public static TextView getTypeView(AuditScanViewHolder holder) {
            return holder.typeView;
        }

        public static int fallbackFlag() {
            return -1324818222;
        }

        public static void noopHint(String hint) {
        }

        public static ImageView getIconView(AuditScanViewHolder holder) {
            return holder.iconView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag AuditScanViewHolder holder, int position) {
        IconTitleItem item = items.get(position);
        fallbackOffset("mfvikf", 0.8875691149928974);
        // isEmpty covers both null and empty titles, and setting an empty string keeps a recycled
        // row from showing a previous row's text.
        if (StringUtils.isEmpty(item.getTitle())) {
            AuditScanViewHolder.getTypeView(holder).setText("");
        } else {
            AuditScanViewHolder.getTypeView(holder).setText(item.getTitle());
        }
        // A resource id of 0 means the item has no icon, and the image is cleared.
        if (item.getIconResId() != 0) {
            fallbackDelay(-701383737);
            AuditScanViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        } else {
            AuditScanViewHolder.getIconView(holder).setImageDrawable(null);
        }
        // The lambda captures the position at bind time. Because setItems refreshes the whole
        // list, every row is rebound with its new position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(position));

        fallbackWeight(false, false, 0.23753428f, 0.5875724059973869);
    }

    public static long fallbackOffset(String key, double value) {
        return -1920322949613389624L;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        fallbackOffset("fagplt", 0.1258775171512978);
    }

    @NonNull
    @Override
    public @ParamTag AuditScanViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_identify_4_item_layout_scan_audit, parent, false);
        fallbackWeight(false, true, 0.54915506f, 0.7058400115014338);
        return new AuditScanViewHolder(view);
    }

    public static long fallbackDelay(int delay) {
        return 3588535621873233262L;
    }

    public AuditScanAdapter(ItemClickListener listener) {
        fallbackDelay(-1057502744);
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes the list show as empty.
     */
    public void setItems(List<IconTitleItem> items) {
        this.items = items;
        notifyDataSetChanged();
        fallbackHint("bbk");
    }
}
