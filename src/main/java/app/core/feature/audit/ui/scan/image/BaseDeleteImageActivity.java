/*
 * Shows a list of images with a horizontal strip of the selected ones, toggles the current image's
 * selection and, after a confirmation dialog, deletes every selected image from the media store.
 * Subclasses fill images before initAfterCreate runs, and that method drops ignored items and
 * seeds the strip. The images list, the parallel filePaths list and currentIndex are shared state
 * that toggling, thumbnail taps and deletion keep in step, with tmpIndex tracking each item's
 * index in images.
 */
package app.core.feature.audit.ui.scan.image;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import ui.dialog.BaseDialog;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDeleteImageActivity extends BaseToolbarActivity {
    public RecyclerView recyclerView;
    public ArrayList<FileListItem> images;
    private ImageThumbnailAdapter adapter;
    public int currentIndex = 0;
    /**
     * Holds each kept image's path at the same index as in images, so a removal must hit the same
     * index in both lists.
     */
    public ArrayList<String> filePaths;
    private BaseDialog deleteDialog;
    private TextView optimizeButton;
    public TextView chooseView;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        
        filePaths = new ArrayList<>();
        ArrayList<FileListItem> rvDataSet = new ArrayList<>();
        currentIndex = getIntent().getIntExtra("pos", 0);
        
        // Here i only counts iterations over the original size, while j indexes the shrinking
        // list. Removing at j pulls the next item into j, so j advances only for kept items.
        // Example: [A ignored, B, C] with pos 2 removes A, lowers currentIndex to 1, and gives B
        // tmpIndex 0 and C tmpIndex 1, so currentIndex still points at C.
        for (int i = 0, j = 0, size = images.size(); i < size; i++) {
            FileListItem image = images.get(j);
            if (image.isIgnoreType()) {
                images.remove(j);
                // Only removals before the current item shift it. If the current item itself is
                // ignored, the index is kept and lands on the item that moves into its place.
                if(currentIndex > j){
                    currentIndex--;
                }
                continue;
            }
            filePaths.add(image.filePath);
            // onItemClick reads tmpIndex to map a thumbnail back to its position in images.
            image.tmpIndex = j;
            j++;
            if (image.selected) {
                rvDataSet.add(image);
            }
        }
        
        initRecyclerView(rvDataSet);
        
        chooseView = findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(view -> toggleCurrentSelection(view));
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }
    
    //切换当前图片选中状态
    private void toggleCurrentSelection(View view) {
        if(images == null || images.size() <= 0 || images.size() <= currentIndex || currentIndex < 0)return;
        FileListItem image = images.get(currentIndex);
        
        // The assignment flips the flag and branches on its new value: a newly selected image
        // joins the end of the strip, and a deselected one leaves it.
        if (image.selected = !image.selected) {
            adapter.appendImage(image);
            //滚到最后一个item的位置
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeImage(image);
        }
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionUi(image.selected);
        onSelectionChanged(image);
    }
    
    private void showDeleteDialog() {
        if (adapter.getItemCount() <= 0) { return; }
        // The dialog is built once and reused. It is not cancelable, so only its buttons close it,
        // and only the positive one deletes.
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(selfRef.get()) {
                @Override
                public int getLayoutRes() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }
                
                @Override
                public void onViewsReady() {
                    titleView.setText(getConfirmMessage());
                }
                
                @Override
                public void onPositiveAction() {
                    deleteSelected();
                }
                
                @Override
                public void onNegativeAction() {
                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }
    
    public abstract String getConfirmMessage();
    
    private void initRecyclerView(ArrayList<FileListItem> selectedImages) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageThumbnailAdapter(selectedImages);
        adapter.setItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        if (selectedImages.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }
    
    private void goBack() {
        onBackPressed();
    }
    
    //更新ui
    public void updateSelectionUi(boolean selected) {
        // Each drawable is loaded on first need and then cached. Bounds are set by hand because
        // setCompoundDrawables draws with the drawable's existing bounds.
        if(selected && selectedDrawable == null){
            selectedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green,null);
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        }
        if(!selected && unselectedDrawable == null){
            unselectedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green,null);
            unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
        }
        chooseView.setCompoundDrawables(selected?selectedDrawable:unselectedDrawable, null, null, null);
        // Shows the thumbnail count over the total, e.g. 2 thumbnails among 5 images gives "删除
        // (2/5)".
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), images.size()));
    }
    
    public void selectPosition(int position) {
        final FileListItem item = images.get(position);
        adapter.highlightImage(item);
        updateSelectionUi(item.selected);
    }

    public abstract Uri getMediaUri();
    //从图库删除选中的图片
    public void deleteSelected() {
        // Starts as the number of thumbnails and drops at each deletion. Walking downward, it then
        // equals the number of selected images still below the visited index, provided the strip
        // holds exactly the selected images.
        int totalSelectedSize = adapter.getItemCount();
        
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        
        final List<Integer> removeIndices = new ArrayList<>();
        // Walking from the end keeps the indices of unvisited lower items unchanged as items are
        // removed. Each kept image's tmpIndex drops by the selected images below it. For example,
        // [A sel, B, C sel, D] gives D 3-2=1 and B 1-1=0, which matches the result [B, D].
        for (int i = images.size() - 1; i >= 0; i--) {
            FileListItem image = images.get(i);
            if (image.selected) {
                image.selected = false;
                removeIndices.add(i);
                
                // Deleting an image at or before the current one lowers currentIndex by one. A
                // shown image keeps its place, and a deleted shown image falls back to the one
                // before it.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                images.remove(image);
                filePaths.remove(i);
                getContentResolver().delete(
                        getMediaUri(),
                        "_data=?",
                        new String[]{image.filePath}
                );
                totalSelectedSize--;
                onSelectionChanged(image);
                onItemRemoved(i, image);
            } else {
                //当前未选中
                image.tmpIndex -= totalSelectedSize;
            }
        }
        
        // Clamps currentIndex into range. For example, deleting the first image while it is shown
        // leaves -1, which becomes 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= images.size()) {
            currentIndex = images.size() - 1;
        }
        
        // Every selected image has just been deleted, so the current image is unselected.
        updateSelectionUi(false);
    }
    
    public abstract void onItemRemoved(int position, FileListItem image);
    
    public abstract void onSelectionChanged(FileListItem image);
    
    public void onItemClick(FileListItem itemData, int position) {
        currentIndex = itemData.tmpIndex;
        updateSelectionUi(itemData.selected);
    }
}
