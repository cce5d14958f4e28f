/*
 * Lists the device's images from MediaStore as a four-column grid grouped under per-day header
 * rows, and lets the user view, select and delete them. createCursorLoader queries the images
 * collection newest first. onCursorLoaded turns the cursor rows into header and image items for
 * the lazily created adapter. Selection totals are kept in inherited fields. They are handed to
 * SelectionState before the viewer activity starts and read back from it in onActivityResult, so
 * setSelected has to run before the viewer opens.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.audit.module.filescan.R;
import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.ui.scan.image.ImageViewerActivity;

import model.selection.SelectionState;

import app.util4.DateUtils2;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageTabFragment extends CursorLoaderFragment {

    /**
     * Created once by getAdapter. deleteSelectedFiles reads this field directly, so getAdapter
     * must have run before any delete.
     */
    private AudioItemAdapter imageAdapter;

    public static ImageTabFragment newInstance() {
        Bundle args = new Bundle();
        ImageTabFragment fragment = new ImageTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows flagged by isIgnoreType open nothing. For other rows, the whole adapter list (headers
     * included) and the inherited size and count totals are stored in SelectionState first, so the
     * viewer's "pos" extra indexes that same list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        SelectionState.obtain().setSelected((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImageViewerActivity.class)
                .putExtra("pos", position), REQUEST_VIEW_ITEM);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selection may have changed inside the viewer, so the totals are reread and every row is
        // rebound to show current checkboxes before the delete button and check-all state are
        // refreshed.
        if (requestCode == REQUEST_VIEW_ITEM && getAdapter() != null) {
            // 返回后更新已选文件的数量和大小
            selectedCount = SelectionState.obtain().getSelectedCount();
            selectedSize = SelectionState.obtain().getSelectedBytes();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();

            updateCheckAllState();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 is an image cell taking one of four spans; any other type, such as a date
                // header or the no-data row, spans the full width of 4.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }


    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public AudioItemAdapter getAdapter() {
        // Listeners are attached only on this first creation, so repeated calls return the same
        // wired adapter.
        if (imageAdapter == null) {
            imageAdapter = new AudioItemAdapter();
            imageAdapter.setOnSelectListener(this::onItemChecked);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return imageAdapter;
    }

    @Override
    public String[] getRequiredPermissions() {
        // Android 13 (TIRAMISU) and later need only READ_MEDIA_IMAGES; older releases ask for both
        // external storage permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public String getPermissionHint() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileListItem> imageItems = new ArrayList<>();
        String lastDate = null;
        int groupCount = 0;

        if (data != null) {
            // Rows are read only from a cursor still before its first row; a cursor already moved
            // is left unread and the adapter keeps its previous data.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {

                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte images are dropped before any header is made, so a day holding
                    // only empty files gets no header.
                    if (fileSize == 0) {
                        continue;
                    }

                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get the
                    // milliseconds Date expects.
                    Date date = new Date(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L);
                    String dateStr = DateUtils2.formatDate(date, "yyyy-MM-dd");
                    // Rows arrive sorted newest first, so same-day images are adjacent and one
                    // header per day is enough. For example, three images on day A and two on day
                    // B give header A, three items, header B, two items, and groupCount 2.
                    if (!dateStr.equals(lastDate)) {
                        lastDate = dateStr;
                        groupCount++;
                        FileListItem dateItem = new FileListItem().groupTitle(dateStr);
                        imageItems.add(dateItem);
                    }

                    String name = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Only the last extension is cut: "photo.jpg" becomes "photo", "a.tar.gz"
                        // becomes "a.tar", and ".hidden" becomes an empty title.
                        int index = name.lastIndexOf(".");
                        if (index != -1) {
                            name = name.substring(0, index);
                        }
                    }

                    String imagePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

                    FileListItem item = new FileListItem();
                    item.title = name;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    item.imagePath = imagePath;
                    item.filePath = imagePath;
                    item.fileSize = fileSize;

                    imageItems.add(item);
                }

                // With no non-empty images, a single placeholder row carrying the message is shown
                // instead of an empty grid.
                if (imageItems.isEmpty()) {
                    FileListItem noDataItem = new FileListItem().noData("当前手机无图片文件");
                    imageItems.add(noDataItem);
                }
                // Only header rows are counted here; the placeholder row is not.
                extraItemCount = groupCount;
                getAdapter().setNewData(imageItems);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {

        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };

        // Sorting by DATE_MODIFIED descending is what lets onCursorLoaded group days by comparing
        // each row with the previous one.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public void deleteSelectedFiles() {

        // Type 0 rows are deleted from MediaStore by matching their DATA path. Any other selected
        // row only lowers extraItemCount. Every selected row is then removed from the adapter one
        // at a time.
        List<FileListItem> selectedImage = imageAdapter.getSelectedItems();
        for (FileListItem item : selectedImage) {
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
            } else {
                extraItemCount--;
            }
            getAdapter().remove(item);
        }
    }
}
