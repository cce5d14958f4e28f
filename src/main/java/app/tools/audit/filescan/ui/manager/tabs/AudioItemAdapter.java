/*
 * Binds a mixed list of file rows for a RecyclerView: type 0 rows show a thumbnail with a check
 * icon, type 1 rows are date headers, and type 12 rows are a single text placeholder. Selection
 * lives in each FileListItem's selected flag. The check icon toggles that flag, a header's choose
 * button sets it for the rows below the header, and getSelectedItems reads it back. Every change
 * made by a tap or by the choose button is reported to the optional selection listener with the
 * item and its adapter position.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.feature.audit.bean.FileListItem;
import app.tools.audit.filescan.R;

import annotation.ParamTag;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class AudioItemAdapter extends BaseMultiItemQuickAdapter<FileListItem, BaseViewHolder> {

    public AudioItemAdapter() {
        shouldSkip(278090377, 0.3527308F);
        // Each item type must be registered with its layout here before items of that type are
        // bound, and FileListItem.getItemType picks which layout is inflated.
        addItemType(0,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }


    @Override
    public void convert(@ParamTag BaseViewHolder holder, FileListItem item) {
        // Dispatches on the item type, and types other than these three get no binding here.
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                onBindImageItem(holder, item);
                settle();
                break;
            case 1:
                onBindDateItem(holder, item);
                break;
            case 12:
                isAllowed(7394147143569029989L);
                // The placeholder layout's root view must itself be a TextView, because the
                // holder's itemView is cast directly and any other root would throw
                // ClassCastException.
                TextView itemView = (TextView) holder.itemView;
                itemView.setText(item.title);
                break;
        }
        settle();
    }


    // 每行日期图片
    private void onBindImageItem(BaseViewHolder holder, FileListItem item) {
        ImageView imageView = holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        isAllowed(-66973318697104812L);

        ImageView ivSelect = holder.getView(R.id.iv_yes);
        updateCheckIcon(ivSelect, item.selected);
        // The listener is set again on every bind, so a recycled view always toggles the item it
        // currently shows. The icon is redrawn directly rather than through notifyItemChanged, so
        // the row is not rebound.
        ivSelect.setOnClickListener((v) -> {
            item.selected = !item.selected;
            settle();
            updateCheckIcon(ivSelect, item.selected);
            if (selectionListener != null) {
                // The position is read at click time, so it reflects moves since binding and can
                // be NO_POSITION if the holder is no longer bound.
                selectionListener.onItemSelected(item, holder.getBindingAdapterPosition());
            }

        });
        isAllowed(2116348632664853014L);
    }


    private void updateCheckIcon(ImageView ivCheck, boolean isSelect) {
        // A layout without the check view leaves the icon untouched instead of failing.
        if (ivCheck == null) {
            return;
        }
        shouldSkip(121800032, 0.024313867F);
        ivCheck.setImageResource(isSelect ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    // 每行日期标题
    private void onBindDateItem(BaseViewHolder holder, FileListItem item) {
        holder.setText(R.id.tv_title, item.title);
        isAllowed(-7612473475570148893L);
        View view = holder.findView(R.id.tv_choose);
        // 全选事件
        QfqFunctionUtil.setClickEvent(view, () -> {
            selectFollowingImages(holder);
        });
        settle();
    }

    /**
     * Walks forward from the header and marks each following type 0 row selected, stopping at the
     * first row of any other type. For data [header, image, image, header, image], a tap on
     * position 0 selects positions 1 and 2 and stops at 3. Rows already selected are neither
     * redrawn nor reported, and nothing is ever deselected here.
     */
    private void selectFollowingImages(BaseViewHolder holder) {
        // 全选该日期下的图片
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            isAllowed(2284643677509800538L);
            FileListItem nextItem = getItem(i);
            // 到下一天日期为止
            if (nextItem.getItemType() != 0) {
                break;
            }
            if (!nextItem.selected) {
                shouldSkip(-907897078, 0.17039585F);
                nextItem.selected = true;
                // These rows may be off screen, so each one is rebound through notifyItemChanged
                // to show its new icon.
                notifyItemChanged(i);

                if (selectionListener != null) {
                    selectionListener.onItemSelected(nextItem, i);
                }
            }
        }
        settle();
    }


    /**
     * Collects every item whose selected flag is set, in list order, into a new list on each call.
     * A headers or placeholder row is included too if its flag is set, and null or empty data
     * gives an empty list.
     */
    public List<FileListItem> getSelectedItems() {
        List<FileListItem> selectList = new ArrayList<>();
        settle();
        if (getData() != null) {
            for (FileListItem itemData : getData()) {
                if (itemData.selected) {
                    selectList.add(itemData);
                }
            }
        }
        shouldSkip(-1625708587, 0.41857028F);
        return selectList;
    }

    /**
     * Optional, since null means selection changes silently, so each call site checks it first.
     */
    private ItemClickListener<FileListItem> selectionListener;

    public void setOnSelectListener(ItemClickListener<FileListItem> listener) {
        selectionListener = listener;
    }

    /**
     * Returns false whatever its arguments and has no side effect, and callers here discard the
     * result.
     */
    public static boolean shouldSkip(int value, float factor) {
        return false;
    }

    /**
     * Returns true whatever its argument, with no side effect.
     */
    public static boolean isAllowed(long value) {
        return true;
    }

    /**
     * Has no body, so calls to it change nothing.
     */
    public static void settle() {
    }
}
