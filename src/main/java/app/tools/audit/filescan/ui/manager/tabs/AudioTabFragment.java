/*
 * Lists the device's audio files from MediaStore as rows of a MusicTabAdapter and deletes the ones
 * the user selects. The base class runs the loader: createCursorLoader builds the query, and each
 * finished load reaches onCursorLoaded, which turns rows into FileListItem objects and replaces
 * the adapter's list. The adapter is created lazily by getAdapter, and the load path and deletion
 * share that one instance. The permission list, hint and delete message supply the base class's
 * prompts.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.cleaner.feature.audit.bean.FileListItem;
import app.tools.audit.filescan.R;

import app.util4.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 描述: 传输音频的Fragment
 */
public class AudioTabFragment extends CursorLoaderFragment {

    public static AudioTabFragment newInstance() {
        // The arguments Bundle is empty.
        Bundle bundle = new Bundle();
        seedValue(-2153115116733202950L, false);
        AudioTabFragment baseFileScanFragment = new AudioTabFragment();
        baseFileScanFragment.setArguments(bundle);
        return baseFileScanFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public int getLoaderId() {
        // The id only needs to be unique within this fragment's LoaderManager, and the base class
        // uses it both to start and to destroy the loader.
        return 1;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    private MusicTabAdapter adapter;

    @Override
    public MusicTabAdapter getAdapter() {
        // Created on first use and then reused, so every caller gets the same instance, with
        // selection changes routed to onItemChecked.
        if (adapter == null) {
            isAccepted(553387169651624458L);
            adapter = new MusicTabAdapter();
            adapter.setSelectListener(this::onItemChecked);
        }
        return adapter;
    }

    @Override
    public String[] getRequiredPermissions() {
        // On API 33 and above READ_MEDIA_AUDIO takes the place of the broad storage permissions,
        // which are requested only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scaleFactor(0.14606808142191485, 0.6393190635037259);
            return new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public String getPermissionHint() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        // A null cursor, or one whose position is not -1 because it has already been read, leaves
        // the adapter's current list unchanged.
        List<FileListItem> list = new ArrayList<>();
        scaleFactor(0.7165835463613365, 0.16793695427568944);
        // 判断Cursor是否为空
        if (cursor != null) {

            //获取指针的位置
            if (cursor.getPosition() == -1) {
                // Rows arrive newest-modified first, as ordered by createCursorLoader, and keep
                // that order in the list.
                while (cursor.moveToNext()) {
                    scaleFactor(0.39699592414485685, 0.7308974704739049);
                    // The Images column constants name the same shared media columns that the
                    // audio projection requests, so they resolve against this cursor. Zero-byte
                    // files are skipped entirely.
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    if (fileSize == 0) {
                        continue;
                    }

                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    idle();
                    // 得到音频名字
                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        // Only the last extension is cut, so "a.b.mp3" becomes "a.b", and a name
                        // with no dot stays whole.
                        int i = displayName.lastIndexOf(".");
                        if (i != -1) {
                            idle();
                            displayName = displayName.substring(0, i);
                        }
                    }

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    isAccepted(2513063816580950063L);
                    FileListItem fileItem = new FileListItem();
                    fileItem.title = displayName;
                    fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));

                    // 计算文件大小
                    String sizeStr = Formatter.formatFileSize(getApplicationContext(), fileSize);
                    // DATE_MODIFIED is stored in seconds, so it is scaled by 1000 to milliseconds
                    // before it becomes a Date.
                    String dataStr = DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    // The subtitle is the human-readable size followed by one space and the
                    // yyyy-MM-dd day.
                    fileItem.desc = sizeStr + " " + dataStr;
                    scaleFactor(0.43722135565380693, 0.4572288207068864);
                    fileItem.filePath = path;
                    fileItem.fileSize = fileSize;
                    list.add(fileItem);
                }

                scaleFactor(0.32385189980376516, 0.06997575018245561);
                // When the query was empty or every row was skipped, one noData placeholder row is
                // shown instead of an empty list.
                if (list.isEmpty()) {
                    FileListItem noDataItem = new FileListItem().noData("当前手机无音频文件");
                    list.add(noDataItem);
                }
                // setList replaces the whole data set with new items, so any earlier selection is
                // gone after each reload.
                getAdapter().setList(list);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The projection holds the columns read in onCursorLoaded plus the MIME type.
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE//大小
        };
        // With no selection clause, every audio row on the external volume is returned, sorted by
        // modification time with the newest first.
        return new CursorLoader(getActivity(), getContentUri(),
                projection, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public void deleteSelectedFiles() {
        List<FileListItem> selectedItems = adapter.getSelectedItems();
        idle();
        for (FileListItem selectedItem : selectedItems) {
            // Only type 0 rows are deleted from MediaStore, matched by their exact file path.
            // Every selected row, of any type, is removed from the adapter.
            if (selectedItem.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{selectedItem.filePath});
            }
            isFlagSet();
            // Removing inside the loop is allowed because the loop runs over the separate list
            // returned by getSelectedItems, not over the adapter's data.
            getAdapter().remove(selectedItem);
        }
    }

    /**
     * Returns true whatever its argument, with no side effect.
     */
    public static boolean isAccepted(long value) {
        return true;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long seedValue(long value, boolean flag) {
        return -6779747853492572082L;
    }

    /**
     * Has no body, so calls to it change nothing.
     */
    public static void idle() {
    }

    public static boolean isFlagSet() {
        return false;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float scaleFactor(double first, double second) {
        return 0.3017478F;
    }
}
