/*
 * Backs the horizontal thumbnail strip and tracks which single thumbnail is highlighted by a
 * visible cover view. selectedPosition is the one source for that highlight: convert shows the
 * cover only at that position, and every change of highlight first hides the old cover through
 * hideCover. Taps move the highlight and report the item to the listener. appendImage,
 * removeImage, highlightImage and setList let the activity move or clear the highlight.
 */
package app.core.feature.audit.ui.scan.image;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.R;

import annotation.NullableMarker;
import annotation.ParamTag;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageThumbnailAdapter extends BaseMultiItemQuickAdapter<FileListItem, BaseViewHolder> {

    /**
     * Adapter position of the highlighted thumbnail, or -1 for none.
     */
    private int selectedPosition = -1;
    private ItemClickListener<FileListItem> itemClickListener;
    private int coverShownPosition = -1;

    public ImageThumbnailAdapter(ArrayList<FileListItem> items) {
        super(items);
        selectedPosition = -1;
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * An item with no bound view is rebound instead. The rebind runs later, after the caller has
     * changed selectedPosition, so convert then hides its cover.
     */
    private void hideCover(int position) {
        if (position >=0) {
            View cover = getViewByPosition(position, R.id.iv_cover);
            if (cover == null) {
                notifyItemChanged(position);
            } else if(cover.getVisibility() == View.VISIBLE){
                cover.setVisibility(View.GONE);
            }
            coverShownPosition = position;
        }
    }

    private void onThumbnailClick(BaseViewHolder helper, FileListItem item, View view) {
        // Tapping the thumbnail that is already highlighted does nothing and does not call the
        // listener.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            return;
        }
        hideCover(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    @Override
    public void setList(@NullableMarker Collection<? extends FileListItem> data) {
        coverShownPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }

    public void appendImage(FileListItem image) {
        hideCover(selectedPosition);
        // The new item lands at the current count, so it becomes highlighted. For example, with 3
        // thumbnails it takes position 3.
        selectedPosition = getItemCount();

        addData(image);
    }

    public void removeImage(FileListItem image) {
        hideCover(selectedPosition);
        coverShownPosition = -1;
        // A removal clears the highlight rather than shifting it to a neighbour.
        selectedPosition = -1;
        remove(image);
    }

    @Override
    public void convert(@ParamTag BaseViewHolder helper, FileListItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_image), item.imagePath);

        helper.findView(R.id.iv_cover).setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The listener is set on every bind so it uses this holder's current item.
        helper.itemView.setOnClickListener(v -> onThumbnailClick(helper, item, v));
    }

    //根据item的信息高亮对应的recyclerview中的item
    public void highlightImage(FileListItem item) {
        hideCover(selectedPosition);
        boolean isItemInRv = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id. If no item matches, the highlight is cleared below.
            if (getData().get(i).id == item.id) {
                isItemInRv = true;
                selectedPosition = i;
                View cover = getViewByPosition(i, R.id.iv_cover);
                if (cover == null) {
                    notifyItemChanged(i);
                } else if (cover.getVisibility() != View.VISIBLE) {
                    cover.setVisibility(View.VISIBLE);
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }
        if (!isItemInRv) {
            selectedPosition = -1;
            coverShownPosition = -1;
        }
    }

    public void setItemClickListener(ItemClickListener<FileListItem> callback) {
        itemClickListener = callback;
    }

    public ArrayList<FileListItem> getSelectedImages() {
        ArrayList<FileListItem> selectedImages = new ArrayList<>();
        for (FileListItem item : this.getData()) {
            if (item.selected) {
                selectedImages.add(item);
            }
        }
        return selectedImages;
    }
}
