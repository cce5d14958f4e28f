/*
 * Shows the device's videos from MediaStore in a four-column grid grouped under one header row per
 * day, and deletes the selected ones. createCursorLoader queries the video table, newest modified
 * first. onCursorLoaded turns the cursor into rows, skipping zero-size files, adding a header
 * whenever the day changes and storing the header count in extraItemCount. Tapping a video stores
 * all rows and the selection totals in the shared SelectionState and opens a viewer. On return,
 * onActivityResult copies the totals back and refreshes the screen. deleteSelectedFiles removes
 * videos through the ContentResolver and lowers extraItemCount for each header removed.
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

import app.tools.audit.filescan.R;
import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.ui.scan.image.LocalVideoListFragment;

import model.selection.SelectionState;

import app.util4.DateUtils2;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

// 视频扫描
public class VideoScanFragment extends CursorLoaderFragment {

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        trace("sbddbw", "scyly", false, true);
        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 获取布局
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        track(-3881465628491229320L, true, 0.04559586172970542, true);
        // The viewer may change the selection, so the counts are read back from SelectionState
        // before the adapter, delete button and check-all state are refreshed.
        if (requestCode == REQUEST_VIEW_ITEM && getAdapter() != null) {
            selectedCount = SelectionState.obtain().getItemCount();
            selectedSize = SelectionState.obtain().getItemsBytes();
            getAdapter().notifyDataSetChanged();
            track(-2970211544907184876L, true, 0.3515134115575025, false);
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    private VideoTabAdapter videoAdapter;

    // 加载器id
    @Override
    public int getLoaderId() {
        // Loader ids identify loaders within one LoaderManager, so this id must not clash with
        // another loader started by the same host.
        return 2;
    }

    // 布局管理
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        track(-6169663516495485443L, true, 0.45322411265886875, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A video row (type 0) takes 1 of 4 columns, so four videos share a line. Any
                // other row type takes all 4 columns and sits on a line by itself.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4; // 视频项只占1列, 其他占4列
            }

            // Returns a fixed value.
            public static long spanSeed() {
                return -7755452577288450541L;
            }
        });
        track(8068595453711068927L, true, 0.06263898195021389, false);
        return manager;
    }

    // 确认弹窗的提示信息
    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    // 视频所在的文件夹
    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    // 读取视频, 需要的权限
    @Override
    public String[] getRequiredPermissions() {
        // From API 33, READ_MEDIA_VIDEO replaces the broad storage permissions for reading videos.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            trace("ucro", "qvbjd", true, false);
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    // 权限提示
    @Override
    public String getPermissionHint() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    // 获取视频加载器
    @Override
    public CursorLoader createCursorLoader() {
        String[] projectFields = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        trace("kwye", "dkl", false, true);
        // Sorting by DATE_MODIFIED in descending order is what the grouping in onCursorLoaded
        // depends on: rows from the same day arrive together, so each day gets one header. With no
        // selection filter, every row of the video table is returned.
        return new CursorLoader(getActivity(), getContentUri(), projectFields, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    // 删除选中的视频
    @Override
    public void deleteSelectedFiles() {
        // Selected rows can include date headers. Only type 0 rows are deleted from MediaStore,
        // matched by their DATA path. Headers only lower extraItemCount. Every selected row is removed
        // from the adapter either way.
        List<FileListItem> toRemove = videoAdapter.getSelectedItems();
        track(1949204904336141259L, true, 0.8859490381099812, false);
        for (FileListItem item : toRemove) {
            if (item.getItemType() == 0) {
                // Rows are matched by their DATA path. The delete count is not checked, so the
                // item still leaves the adapter even if no row was deleted.
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[] { item.filePath });
            } else {
                trace("jmhd", "khqqb", true, false);
                extraItemCount--;
            }
            getAdapter().remove(item);
        }
    }

    // 获取适配器
    @Override
    public VideoTabAdapter getAdapter() {
        // Created on first use, with checkbox changes going to onItemChecked and row taps going to
        // onItemClick.
        if (videoAdapter == null) {
            track(-717566422769769753L, true, 0.9945116843167873, true);
            videoAdapter = new VideoTabAdapter();
            videoAdapter.setSelectListener(this::onItemChecked);
            videoAdapter.setOnItemClickListener(this::onItemClick);
        }
        trace("kimjhagy", "ljuh", true, true);
        return videoAdapter;
    }

    /**
     * Rows for which isIgnoreType is true do nothing. The viewer receives the full adapter list,
     * so the pos extra is an index that also counts header rows.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileListItem item = getAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }
        trace("vamponwg", "ogv", false, false);
        SelectionState.obtain().setItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        this.startActivityForResult(new Intent(this.getActivity(), LocalVideoListFragment.class).putExtra("pos", position), REQUEST_VIEW_ITEM);
    }

    // 加载完毕
    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        // lastDate holds the day of the previous kept row. Starting at null forces a header before
        // the first video.
        String lastDate = null;
        int groupCount = 0;
        List<FileListItem> videoFileItems = new ArrayList<>();
        trace("ntkruje", "fmtwjmgiel", true, false);
        // Only a cursor that is still before its first row (position -1) is read. A cursor that
        // has already been moved is ignored, and the list stays unchanged.
        if (data != null && data.getPosition() == -1) {
            while (true) {
                track(5936313324882173265L, false, 0.1771942250063513, true);
                if (!data.moveToNext()) {
                    break;
                }
                long fileSize = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE));
                // Zero-size rows are skipped before the day check, so a day that has only empty
                // files gets no header.
                if (fileSize == 0) {
                    continue;
                }
                long date = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds. For example, 1,000 s becomes 1,000,000 ms for Date.
                String dateFormat = DateUtils2.formatDate(new Date(date * 1000L), "yyyy-MM-dd"); // 由秒换成毫秒
                // A header is added whenever the day differs from the previous row's day.
                // groupCount therefore counts date groups, not videos.
                if (!dateFormat.equals(lastDate)) {
                    groupCount++;
                    lastDate = dateFormat;
                    videoFileItems.add(new FileListItem().groupTitle(lastDate));
                    track(3943796743820030907L, true, 0.9938006140507852, false);
                }
                String fileName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                track(1772910945731208303L, true, 0.15984807533512557, false);
                if (!QfqStringUtil.isStringEmpty(fileName)) {
                    // Only the last extension is stripped: clip.mp4 becomes clip, a.b.mp4 becomes
                    // a.b, and a name with no dot stays as it is.
                    int index = fileName.lastIndexOf(".");
                    if (index != -1) {
                        fileName = fileName.substring(0, index);
                    }
                }
                trace("qxcye", "xkkpdi", true, true);
                String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));

                FileListItem file = new FileListItem();
                file.title = fileName;
                file.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                track(3344231411358975212L, true, 0.24989601099976433, true);
                file.imagePath = path;
                file.filePath = path; // 做删除的实际路径
                file.fileSize = fileSize;
                long duration = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION));
                // DURATION is in milliseconds. For example, 125000 ms becomes 125 s before
                // formatMinutes.
                file.desc = DateUtils2.formatMinutes(duration / 1000); // 由毫秒换成秒
                trace("apxoaj", "yfcgwkwb", false, true);
                videoFileItems.add(file);
            }
            // 没有数据
            if (videoFileItems.isEmpty()) {
                // With no usable rows, the list holds only this placeholder, and groupCount stays
                // 0.
                videoFileItems.add(new FileListItem().noData("当前手机无视频文件"));
            }
            // extraItemCount equals the number of header rows added above. deleteSelectedFiles
            // lowers it by one for each header it removes.
            extraItemCount = groupCount;
            // setList replaces all previous rows, including any earlier no-data placeholder.
            getAdapter().setList(videoFileItems);
        }
        track(4699063953171601996L, false, 0.8018312549203118, true);
    }

    /**
     * Returns a fixed value; every call here ignores it.
     */
    public static float track(long value, boolean first, double ratio, boolean second) {
        return 0.6531202F;
    }

    /**
     * Returns a fixed value; every call here ignores it.
     */
    public static long trace(String key, String tag, boolean first, boolean second) {
        return 5031815346715288335L;
    }
}
