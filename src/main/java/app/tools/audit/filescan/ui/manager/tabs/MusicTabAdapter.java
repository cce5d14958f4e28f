/*
 * Binds music rows and an empty-message row, shows each track's embedded cover art loaded off the
 * main thread, and tracks per-item selection. Tapping anywhere on a music row flips item.selected,
 * redraws the checkbox and reports the change to selectListener. getSelectedItems collects the
 * checked items from the adapter data. Each item's tmpImageLoading flag is shared between binding
 * and the background task, and it stops a second load for that item while one is still running.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.audit.module.filescan.R;
import app.cleaner.feature.audit.bean.FileListItem;

import annotation.ParamTag;

import listener.ItemClickListener;

public class MusicTabAdapter extends BaseMultiItemQuickAdapter<FileListItem, BaseViewHolder> {

    private ItemClickListener<FileListItem> selectListener;

    public MusicTabAdapter() {
        super();
        // Only type 0 (music row) and type 12 (empty message) are registered; convert binds
        // nothing for any other type.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);

        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void updateCheckbox(ImageView checkbox, boolean checked) {
        // A layout without the checkbox view is tolerated by skipping the redraw.
        if (checkbox == null) return;
        checkbox.setImageResource(
                checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                        R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    private void loadThumbnail(final int position, final FileListItem item) {
        // The flag is set before the task is queued so that a rebind in the meantime does not
        // start a duplicate load.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(item.filePath);
                    byte[] data = mmr.getEmbeddedPicture();
                    // A file without embedded art gives a null array; the resulting exception is
                    // caught and the task returns null.
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception ignore) {
                } finally {
                    try {
                        // Release has its own catch so that a failure there cannot discard a
                        // bitmap that was already decoded.
                        mmr.release();
                    } catch (Exception e) {
                    }
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The position is checked because the list may have shrunk while loading. The id
                // check keeps the art off a different item that now sits at that position.
                if (result != null && position < getItemCount()) {
                    FileListItem currentItem = getItem(position);
                    if (currentItem.id == item.id) {
                        currentItem.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                // The flag is cleared on success, failure and cancel. A null result leaves
                // imageBitmap unset, so the next bind of that item starts another load.
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }
        });
    }

    private void toggleSelect(FileListItem item, BaseViewHolder holder, View v) {
        // The listener receives the holder's current binding position, taken at click time rather
        // than at bind time.
        item.selected = !item.selected;
        updateCheckbox(holder.findView(R.id.iv_yes), item.selected);
        if (selectListener != null) {
            selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindMusicItem(BaseViewHolder holder, FileListItem item) {

        if (item.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The default icon is shown at once; a load starts only if none is already pending for
            // this item.
            if (!item.tmpImageLoading) {
                loadThumbnail(holder.getBindingAdapterPosition(), item);
            }
        }

        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);

        updateCheckbox(holder.findView(R.id.iv_yes), item.selected);

        // The listener is replaced on every bind, so a recycled view always toggles the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            toggleSelect(item, holder, v);
        });
    }

    @Override
    public void convert(@ParamTag BaseViewHolder helper, FileListItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(helper, item);
                break;
            case 12:
                TextView emptyTv = (TextView) helper.itemView;
                emptyTv.setText(item.title);
                break;
            default:
                break;
        }
    }

    public void setSelectListener(ItemClickListener<FileListItem> listener) {
        selectListener = listener;
    }

    /**
     * Builds a new list on each call in data order, and returns it empty when nothing is selected.
     */
    public ArrayList<FileListItem> getSelectedItems() {
        ArrayList<FileListItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileListItem item : getData()) {
                if (item.selected) selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
