/*
 * Shows a picture from the file path passed as the "filePath" extra in a zoomable PhotoView. The
 * page finishes at once when the path is missing or empty, and the back button closes it.
 */
package app.module.identify.ui.identify.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.module.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoPreviewActivity extends BaseToolbarActivity {

    private PhotoView photoView;
    private String filePath;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return true;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle saveInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        // Views are bound only after this check, so an early finish never touches them.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        bindViews();
        setListeners();
        init();

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }


    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void init() {
        try {
            // A file that cannot be decoded gives a null bitmap, and the view stays empty.
            // Exceptions are only printed, and the page stays open.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closePage() {
        finish();
    }
}
