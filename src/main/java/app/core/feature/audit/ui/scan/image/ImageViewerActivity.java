/*
 * Full-screen viewer that pages through the shared list of selected images with horizontal swipes
 * and keeps the base activity's thumbnail strip and check mark in step. It reads the list from
 * SelectionState before the base setup runs. It then builds the ImageSwitcher, its four slide
 * animations and the swipe listener, and shows the image at currentIndex. Every image change goes
 * through showImage, selection changes are written back to SelectionState, and deletion targets
 * the external images table of the media store.
 */
package app.core.feature.audit.ui.scan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.R;

import model.selection.SelectionState;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageViewerActivity extends BaseDeleteImageActivity {
    
    private float touchDownX;
    private float touchUpX;
    private ImageSwitcher imageSwitcher;
    private Animation slideInLeft;
    private Animation slideOutRight;
    private Animation slideInRight;
    private Animation slideOutLeft;
    
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // images must be filled before super runs, since the base setup reads and filters it.
        images = SelectionState.obtain().getSelected();
        super.initAfterCreate(savedInstanceState);
        // Finishing in the base setup does not stop this method, and filtering can also empty the
        // list. In either case no views are set up.
        if (images == null || images.isEmpty()) {
            return;
        }
        
        imageSwitcher = findViewById(R.id.is_switcher);
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(selfRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);
                return imageView;
            }
        });
        slideInLeft = AnimationUtils.loadAnimation(selfRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(selfRef.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(selfRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(selfRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Consuming the down event is what lets this listener receive the matching up
                    // event.
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A horizontal move of over 100 pixels counts as a swipe. A rightward
                        // swipe shows the previous image and a leftward one the next, each
                        // stopping at the list's ends. Shorter moves fall through and return
                        // false.
                        touchUpX = event.getX();
                        //向右滑动，显示上一张
                        if (touchUpX - touchDownX > 100) {
                            if (currentIndex == 0) {
                                return true;
                            }
                            currentIndex--;
                            // The old image leaves to the right while the new one enters from the
                            // left, following a rightward swipe.
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            selectPosition(currentIndex);
                            return true;
                        }
                        //向左滑动，显示下一张
                        if (touchDownX - touchUpX > 100) {
                            if (currentIndex >= images.size() - 1) {
                                return true;
                            }
                            currentIndex++;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            selectPosition(currentIndex);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        selectPosition(currentIndex);
    }
    
    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The base deletion has already clamped currentIndex, so the image at it is shown, or the
        // view is blanked when nothing is left.
        if (images.size() == 0 || currentIndex < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(images.get(currentIndex).imagePath);
        }
    }
    
    @Override
    public void onItemRemoved(int position, FileListItem image) {
    }
    
    @Override
    public void onSelectionChanged(FileListItem image) {
        // Writes each toggled or deleted image's state back to the shared selection.
        SelectionState.obtain().updateSelected(image);
    }
    
    @Override
    public void onItemClick(FileListItem itemData, int position) {
        super.onItemClick(itemData, position);
        showImage(itemData.imagePath);
    }
    
    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
    
    @Override
    public void selectPosition(int position) {
        super.selectPosition(position);
        showImage(images.get(position).imagePath);
    }
    
    private void showImage(String path) {
        // Loading into the hidden view and then showing it makes the switcher play the most
        // recently set animations between the old and new image.
        QfqImageUtil.load(((ImageView) imageSwitcher.getNextView()), path);
        imageSwitcher.showNext();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }
    
    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }
}
