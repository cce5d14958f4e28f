/*
 * Lets the user choose a QR-code logo, either from a horizontal list of six built-in icons or from
 * the device's gallery, and sends the chosen bitmap to the hosting CreateQrCodeActivity through
 * generateQrCode. The clear button sends null instead. selectedPosition marks the one highlighted
 * list item, or -1 for none, and is kept in step with each LogoItem's select flag and with adapter
 * refreshes. The gallery path runs through a storage-permission dialog and ImagePicker, and the
 * picked or permission result comes back in onActivityResult. The clear and gallery paths cast the
 * host activity directly, so the fragment expects to live inside CreateQrCodeActivity.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LogoItem;
import app.tools.main.R;
import app.identify.main.ui.main.adapter.QrCodeLogoAdapter;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.CreateQrCodeActivity;

import callback.PermissionCallback;

import annotation.NullableMarker;

import app.history.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.ListSpacingDecoration;
import app.permission.dialog.StoragePermissionDialog;

public class QrCodeLogoFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private QrCodeLogoAdapter adapter;

    /**
     * The array order sets the list order: list position i shows logoResIds[i].
     */
    private int[] logoResIds;

    private ImageView clearButton,albumButton;

    /**
     * Created once on first use and then reused, so its permission listener is attached only once.
     */
    private StoragePermissionDialog logoDialog;

    private List<LogoItem> items;

    /**
     * Index into items of the highlighted logo; -1 means none is highlighted.
     */
    private int selectedPosition;
    private boolean dialogShown = false;

    public interface LogoPickListener {
        void onLogoPicked(Bitmap bitmap);
    }

    public QrCodeLogoFragment() {
        logoResIds = new int[] {
                R.drawable.pub_identify_4_alipay_icon,
                R.drawable.pub_identify_4_wechat_icon,
                R.drawable.pub_identify_4_qq_icon,
                R.drawable.pub_identify_4_wetchat_pay_icon,
                R.drawable.pub_identify_4_jd_icon,
                R.drawable.pub_identify_4_weibo_icon};
        selectedPosition = -1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initRecyclerView();
    }
    private void initViews(){
        recyclerView = ((RecyclerView) findViewById(R.id.rv_content));
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }


    private void initListeners(){
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
    }

    private void onAlbumClick(){
        showLogoDialog();
    }

    private void showLogoDialog(){
        // Lazy creation: the dialog and its callback are built only the first time the album
        // button is tapped.
        if (logoDialog == null) {
            logoDialog = new StoragePermissionDialog();
            logoDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // The picker is started from this fragment, so its result arrives in this
                        // fragment's onActivityResult.
                        ImagePicker.getInstance().pickFromFragment(QrCodeLogoFragment.this);
                    }
                }
            });
        }
        // Showing needs an attached fragment and a live child manager; otherwise the tap is
        // ignored.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        // 避免重复 add
        if (logoDialog.isAdded()) return;
        logoDialog.showIn(getChildFragmentManager());
    }

    private void onClearClick(){
        // Selection is cleared before null is sent, so the list no longer shows a logo that the QR
        // code lacks.
        clearSelection();
        ((CreateQrCodeActivity)getActivity()).generateQrCode(null);
    }

    private void initRecyclerView() {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Emptying the list before refilling keeps the count at six if the view is built again
        // with items already filled.
        items.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            LogoItem item = new LogoItem(logoResIds[i]);
            items.add(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Selection flow: unmark the old item, mark the new one, refresh both rows, then decode
        // the icon and regenerate the code. For example, with item 2 selected, tapping item 4
        // unmarks 2, marks 4 and sets selectedPosition to 4. Tapping the selected item again
        // unmarks and re-marks it and regenerates the code.
        adapter = new QrCodeLogoAdapter(items, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onLogoSelect(int position) {
                if (selectedPosition != -1) {
                    items.get(selectedPosition).setSelect(false);
                    adapter.notifyItemChanged(selectedPosition, "更新背景");
                }
                items.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedPosition = position;
                int iconResId = items.get(selectedPosition).getIconResId();
                // If decoding gives null, the highlight still moves, but no new code is generated.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                if (bitmap != null){
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity){
                        ((CreateQrCodeActivity)getActivity()).generateQrCode(bitmap);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Adds 12 dp of spacing, converted to pixels, between the logos.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 0 ,false));
    }

    /**
     * 清除选中状态
     */
    private void clearSelection() {
        // No-op when nothing is selected, so calling it twice is harmless.
        if (selectedPosition != -1) {
            items.get(selectedPosition).setSelect(false);
            adapter.notifyItemChanged(selectedPosition, "更新背景");
            selectedPosition = -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here the permission is checked again after returning, and the picker is opened only if
        // it is now held. Android 13 and later check READ_MEDIA_IMAGES; older versions check the
        // "STORAGE" group.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted( android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted( "STORAGE")) {
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            }
        } else if(requestCode == 4000){
            // A pick that is cancelled returns no Intent, so nothing changes.
            if (data == null) {
                return;
            }
            Bitmap image;

            InputStream ips = null;
            try {
                // The result carries a content URI, which is read through the ContentResolver.
                ips = getContext().getContentResolver().openInputStream(data.getData());

                image = BitmapFactory.decodeStream(ips);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } finally {
                // The stream is closed on every path out of the try, including the early return.
                try {
                    if (ips != null)
                        ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A stream that does not decode gives null and is ignored; a decoded gallery image
            // replaces any list selection.
            if (image != null) {
                clearSelection();
                ((CreateQrCodeActivity)getActivity()).generateQrCode(image);
            }
        }
    }

}
