/*
 * Lets the user pick images from the device's external image store in a three-column grid and
 * hands the picks back to the caller. launchSelector starts this screen for a result, passing a
 * cap and a list of paths chosen earlier. initAfterCreate reads those extras, binds the views and
 * listeners, and then init builds the grid and starts a one-shot cursor load. That load marks
 * every image whose path matches an earlier pick and seeds selectedList with it. toggleSelection
 * then adds or removes beans within the cap and renumbers them, and confirmSelection returns
 * selectedList.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseToolbarActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.LocalImageBean;
import com.app.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool.AlbumAdapter;

import app.util4.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;

public class AlbumSelectActivity extends BaseToolbarActivity {

    private final static String TAG = AlbumSelectActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private LoaderManager loaderManager;
    /**
     * The default cap of 10 is replaced by the launch extra and then raised by the number of
     * preselected paths.
     */
    private int maxSelectCount = 10;
    private boolean isSingle = true;
    /**
     * Holds beans in the order they were selected, and each bean's badge number comes from its
     * index here.
     */
    private List<LocalImageBean> selectedList = new ArrayList<>();
    private List<LocalImageBean> albumList;
    private AlbumAdapter adapter;
    private List<String> selectedPaths;
    private int loaderId = 12;
    private ImageView backButton;
    private TextView importButton;
    private RelativeLayout bottomLayout;
    private TextView countView;

    /**
     * Returns without doing anything on a null activity. The path list is cast to Serializable, so
     * the caller must pass a serializable list such as ArrayList. The result comes back under
     * request code 9000.
     */
    public static void launchSelector(Activity activity, int maxCount, boolean isSingle, List<String> path) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) path);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle",false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // Preselected paths do not use up the new allowance. For example, launching with 9
                // and 2 earlier paths gives a cap of 11.
                maxSelectCount += selectedPaths.size();
            }
        }
        bindViews();
        setClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        countView = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(importButton, () -> confirmSelection());
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnAlbumClickListener(position -> toggleSelection(position));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), gridLayoutManager.getSpanCount(), false));
        albumList = new ArrayList<>();
        // Shows the preselected count before the load has checked that those images still exist in
        // the store.
        countView.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        loadImages();
    }


    private void loadImages() {
        loaderManager = LoaderManager.getInstance(this);
        // Uses the fixed id 12, and the callbacks check this id before building a loader.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    // 要从哪个位置获取图片
                    Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // 要查询的列名
                    String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME};

                    // 排序
                    String order = MediaStore.Images.Media.DATE_ADDED + " desc";
                    // Queries with no filter, newest first by DATE_ADDED. Only the DATA column is
                    // read from the results.
                    return new CursorLoader(AlbumSelectActivity.this, mImageUri, columns, null, null, order);
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // 数据
                if (data != null) {
                    // Each row becomes a bean and is compared with every preselected path. Empty
                    // paths on either side are skipped.
                    while (data.moveToNext()) {
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

                        LocalImageBean imageBean = new LocalImageBean(path);
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                if (StringUtils.isEmpty(path) || StringUtils.isEmpty(selectedPath)) {
                                    continue;
                                }
                                if (path.equals(selectedPath)) {
                                    imageBean.setCheck(true);
                                    // The badge follows the caller's order, so the third earlier
                                    // path gets 3. The first toggle renumbers everything by
                                    // selectedList order, which follows this newest-first scan.
                                    imageBean.setPosition(i + 1);
                                    selectedList.add(imageBean);
                                }
                            }
                        }
                        albumList.add(imageBean);
                    }

                    // The adapter gets the same list object as albumList, so grid positions index
                    // straight into albumList.
                    adapter.setAlbums(albumList);
                    // Closes the cursor and destroys the loader after a single pass, so later
                    // changes to the store are not loaded. A null cursor leaves the grid empty.
                    data.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Unchecking is always allowed. Checking is refused with a toast once selectedList has reached
     * the cap, and the cap is formatted into the message.
     */
    private void toggleSelection(int position) {
        LocalImageBean imageBean = albumList.get(position);
        if (imageBean.isCheck()) {
            imageBean.setCheck(false);
            selectedList.remove(imageBean);
        } else {
            if (selectedList.size() >= maxSelectCount) {
                ToastHelper.showCenterToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            imageBean.setCheck(true);
            selectedList.add(imageBean);
        }
        countView.setText(selectedList.size() + "/" + maxSelectCount);
        // Renumbers after every change so the badges stay 1..n with no gaps. For example, removing
        // #2 of three turns the old #3 into #2.
        refreshPositions();
    }

    private void onBackClicked() {
        finish();
    }

    /**
     * Works only after init has created the adapter. It returns result code 9001 with the list
     * under "selectAlbumData". The back button finishes without setting any result.
     */
    private void confirmSelection(){
        if(adapter != null){
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedList);
            setResult(9001,intent);
            finish();
        }
    }

    private void refreshPositions() {
        for (int i = 0; i < selectedList.size(); i++) {
            selectedList.get(i).setPosition(i + 1);
        }
        // Refreshes the whole grid, because both the toggled item and every renumbered badge may
        // have changed.
        adapter.notifyDataSetChanged();
    }
}
