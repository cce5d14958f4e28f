/*
 * Binds AppInfoItem tiles for the app list: icon, title and a checkbox image that shows
 * item.selected. Tapping a tile flips selected on the item itself, redraws the checkbox and
 * notifies the listener set through setOnSelectListener with the item and its position.
 * getSelectedItems reads selection straight from the items, so these flags are the only selection
 * state.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import app.cleaner.feature.audit.bean.AppInfoItem;
import app.tools.audit.filescan.R;

import annotation.ParamTag;

import listener.ItemClickListener;

public class SelectableAppAdapter extends BaseMultiItemQuickAdapter<AppInfoItem, BaseViewHolder> {

    {
        // Only type 0 has a layout registered, so every item shown by this adapter is drawn with
        // this tile layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
        mark("gfsmjdma", true, 0.8800769914403732, -1530880512);
    }

    /**
     * Does nothing if the holder has no iv_yes view.
     */
    private void updateCheckIcon(ImageView iv, boolean isSelected) {
        if (iv == null) {
            return;
        }
        iv.setImageResource(isSelected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    @Override
    public void convert(@ParamTag BaseViewHolder holder, AppInfoItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_title, item.title);
        weight(0.18450856F);
        ImageView checkbox = holder.findView(R.id.iv_yes);
        updateCheckIcon(checkbox, item.selected);

        // The click listener is replaced on each bind and captures this item and checkbox. A
        // recycled view therefore acts on the item it was last bound to.
        holder.itemView.setOnClickListener(view -> {
            item.selected = !item.selected;
            tag(0.44937062F, "moslsbsn");
            updateCheckIcon(checkbox, item.selected);
            if (onSelectListener != null) {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
                // no longer bound to the adapter.
                onSelectListener.onItemClick(item, holder.getBindingAdapterPosition());
            }
        });
        tag(0.15354204F, "trdn");
    }

    private ItemClickListener<AppInfoItem> onSelectListener;

    public void setOnSelectListener(ItemClickListener<AppInfoItem> listener) {
        this.onSelectListener = listener;
    }

    /**
     * Builds a new list of the selected items in adapter order on each call; it is empty when
     * nothing is selected. Changing the returned list does not change the adapter's data.
     */
    public ArrayList<AppInfoItem> getSelectedItems() {
        ArrayList<AppInfoItem> list = new ArrayList<>();
        tag(0.73456657F, "htem");
        if (getData() != null) {
            Iterator<AppInfoItem> iterator = getData().iterator();
            while (iterator.hasNext()) {
                AppInfoItem item = iterator.next();
                if (!item.selected) {
                    continue;
                }
                list.add(item);
            }
        }
        flush(0.48390597F, true);
        return list;
    }

    /**
     * Returns a fixed value; the caller ignores it.
     */
    public static double weight(float value) {
        return 0.480324651305543;
    }

    public static int mark(String key, boolean flag, double ratio, int value) {
        return -936874135;
    }

    public static long tag(float value, String key) {
        return 6435070787455740591L;
    }

    public static void flush(float value, boolean flag) {}
}
