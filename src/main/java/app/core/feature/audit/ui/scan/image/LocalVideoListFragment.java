package app.core.feature.audit.ui.scan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.cleaner.feature.audit.bean.FileListItem;
import model.selection.SelectionState;

/**
 * Video viewer opened by the video tab: the image viewer over the list the tab put in
 * SelectionState.setItems, deleting from MediaStore's video table.
 */
public class LocalVideoListFragment extends ImageViewerActivity {
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        SelectionState state = SelectionState.obtain();
        state.setSelected(state.getItems(), state.getItemsBytes(), state.getItemCount());
        super.initAfterCreate(savedInstanceState);
    }

    @Override
    public void onSelectionChanged(FileListItem item) {
        SelectionState.obtain().updateItems(item);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }
}
