/*
 * Binds a video grid's three row kinds: video cells (type 0), date headers (type 1) and an empty
 * message (type 12). Video cells show a thumbnail loaded from imagePath, and their selection
 * toggles only through the checkbox. Date headers offer a choose action that selects every video
 * up to the next non-video row. Both paths set item.selected and report each change to
 * selectListener with the item's position, and getSelectedItems collects the checked items.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.audit.module.filescan.R;
import app.cleaner.feature.audit.bean.FileListItem;

import annotation.ParamTag;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoTabAdapter extends BaseMultiItemQuickAdapter<FileListItem, BaseViewHolder> {

    private ItemClickListener<FileListItem> selectListener;

    public VideoTabAdapter() {
        super();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void updateCheckbox(ImageView checkbox, boolean checked) {
        if (checkbox == null) return;
        checkbox.setImageResource(
                checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                        R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    /**
     * Flips the item's selection, redraws the given checkbox and passes the holder's position at
     * click time to the listener.
     */
    private void toggleSelect(FileListItem item, ImageView yesView, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        updateCheckbox(yesView, item.selected);
        if (selectListener != null) {
            selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindDateItem(BaseViewHolder holder, FileListItem item) {
        holder.setText(R.id.tv_title, item.title);
        // The lambda reads the holder's position only when clicked, so a recycled header selects
        // the group it currently heads.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectGroup(holder));
    }

    private void selectGroup(BaseViewHolder holder) {
        // The scan runs forward from the row after the header and stops at the first non-video row
        // or at the list end. For example, with a header at 5, videos at 6 to 8 and a header at 9,
        // rows 6, 7 and 8 are selected.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            FileListItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Rows already selected are left alone, so the listener hears only real changes, and a
            // group is never deselected here.
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                if (selectListener != null) {
                    selectListener.onItemSelected(item, i);
                }
            }

        }
    }

    private void bindVideoItem(BaseViewHolder holder, FileListItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
        holder.setText(R.id.tv_desc, item.desc);
        ImageView yesView = holder.findView(R.id.iv_yes);
        updateCheckbox(yesView, item.selected);

        // The checkbox listener is replaced on every bind and captures the current item, so reused
        // views never toggle a stale item.
        yesView.setOnClickListener(v -> {
            toggleSelect(item, yesView, holder, v);
        });
    }

    @Override
    public void convert(@ParamTag BaseViewHolder helper, FileListItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(helper, item);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                TextView emptyTv = (TextView) helper.itemView;
                emptyTv.setText(item.title);
                break;
            default:
                break;
        }
    }

    /**
     * Any row with selected set is returned, in data order, as a new list on each call.
     */
    public List<FileListItem> getSelectedItems() {
        ArrayList<FileListItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileListItem item : getData()) {
                if (item.selected) selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void setSelectListener(ItemClickListener<FileListItem> listener) {
        selectListener = listener;
    }
}
