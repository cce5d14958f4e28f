/*
 * Builds a grid of identify-feature tiles whose look and contents depend on a numeric style read
 * from the fragment arguments, and routes a tapped tile to the matching screen. onCreateView reads
 * the arguments, sets up the grid and adapter, builds the items and then styles them. loadItems
 * pairs titleResIds and itemTypes by index with the style's icon and background arrays, keeping
 * only the types named in the comma-separated filter. Tile taps come back through the adapter
 * listener to handleIdentifyType, which checks camera permission before openIdentifyType
 * dispatches on the type code. applyItemStyles also asks AccessTokenManager to refresh three token
 * ids when needed.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.redpacket.result.RedPacketScanActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyItem;
import app.pub.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album.TakePhotoActivity;
import com.app.identify.ui.feature.result.TransformCameraActivity;
import app.identify.main.ui.main.adapter.IdentifyTypeAdapter;
import com.app.main.module.main.ui.city.TemperatureMeasureActivity;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.ScanQrCodeActivity;
import app.identify.main.feature.main.dialog.thermal.ThermalGuideDialog;

import callback.PermissionCallback;

import app.api.ThermalGuide;
import app.api.IdentifyHelper;

import app.history.AccessTokenManager;

import vch.qqf.common.utils.Base64Utils;

import app.ui.decor.GridSpacingDecoration;
import app.permission.dialog.CameraPermissionDialog;

public class IdentifyFunctionFragment extends BaseFragment {

    /**
     * Icons used when the style is none of 3, 4, 5 or 6; position i belongs to itemTypes[i], so
     * index 0 is type 7 and index 7 is type 10.
     */
    private final int[] defaultIcons = new int[]{
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,

            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,

            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };

    /**
     * Backgrounds for the same styles as defaultIcons, indexed in parallel with itemTypes; the
     * arrays must keep the same length and order.
     */
    private final int[] defaultBgs = new int[]{
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,

            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,

            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    /**
     * Style 3 icons; index 0 reuses the v4 measure drawable, while every other entry is a v3
     * drawable.
     */
    private final int[] styleThreeIcons = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,

            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,

            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };

    private final int[] styleThreeBgs = new int[]{
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Style 4 icons; style 4 has no background array, so loadItems leaves the background unset.
     */
    private final int[] styleFourIcons = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,

            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,

            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Style 5 has 14 entries: the 12 base positions plus the two that loadItems appends (types 13
     * and 14); a 0 entry passes no drawable id for that tile.
     */
    private final int[] styleFiveIcons = new int[]{
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,

            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,

            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0
    };

    /**
     * Style 5 backgrounds, also 14 entries to match the grown itemTypes; position 13 (type 14)
     * gets the thermal image background.
     */
    private final int[] styleFiveBgs = new int[]{
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,

            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,

            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5,
    };

    /**
     * Style 6 has 13 entries: the 12 base positions plus type 13, which loadItems appends and
     * which gets icon 0.
     */
    private final int[] styleSixIcons = new int[]{
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,

            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,

            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,
            0
    };

    /**
     * Style 6 backgrounds, in parallel with styleSixIcons; the appended type 13 also gets 0.
     */
    private final int[] styleSixBgs = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,

            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,

            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            0
    };

    /**
     * Not final because loadItems replaces it with a longer copy for styles 5 and 6; it must stay
     * index-aligned with itemTypes.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,

            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };
    
    /**
     * Type code for each tile position; these codes drive filtering, styling and the dispatch in
     * openIdentifyType, e.g. position 0 is type 7, which starts ranging mode.
     */
    private int[] itemTypes = new int[]{
            7,
            1,
            2,
            3,
            4,

            5,
            6,
            10,
            9,
            8,
            11,
            12
    };

    private RecyclerView recyclerView;
    /**
     * The filtered, ordered items shown in the grid; applyItemStyles mutates these same objects
     * before handing them to the adapter.
     */
    private List<IdentifyItem> identifyItems;
    private IdentifyTypeAdapter typeAdapter;
    /**
     * Falls back to 2 when no argument is given; 2 and any other value not special-cased get the
     * two-column default layout.
     */
    private int indexStyleType = 2;
    /**
     * Comma-separated type codes such as "7,1,2"; tiles are shown in the order the codes appear
     * here.
     */
    private String typeIdFilter;
    /**
     * Chooses which IdentifyHelper type array is passed when opening a generic identify type.
     */
    private boolean isFromAi = false;

    /**
     * Created once on first need and reused, so the later isAdded check can stop a second show
     * while it is still attached.
     */
    private CameraPermissionDialog cameraPermissionDialog;

    private boolean hasCameraPermission() {
        // Uses the utility's granted check for the camera; a false result sends non-QR types to
        // the permission dialog.
        return PermissionUtils.isGranted("CAMERA");
    }

    private void requestPermissionFor(int type) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }

        // The listener is replaced on each request, so the dialog answers only for the most
        // recently tapped type.
        cameraPermissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean isNext) {
                if (isNext) {
                    // Re-enters handleIdentifyType rather than opening directly, so the permission
                    // is checked again; if it is still missing, the dialog is requested again.
                    handleIdentifyType(type);
                }
            }
        });

        // 防止嵌套 fragment 重复add
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            // Shown with the child fragment manager so the dialog belongs to this fragment, which
            // can itself sit inside another fragment.
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Entry point for a tile tap: -1 is ignored, type 1 (QR scan) opens straight away, and every
     * other type needs camera permission first.
     */
    private void handleIdentifyType(int type) {
        if (type == -1) {
            return;
        }

        if (type == 1) {
            // 扫码类型不在此处检查相机权限
            openIdentifyType(type);
        } else {
            boolean hasPermission = hasCameraPermission();
            if (hasPermission) {
                openIdentifyType(type);
            } else {
                requestPermissionFor(type);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before any view setup, because column count, item arrays and layouts all depend
            // on this style value.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIdFilter = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // Order matters: the adapter must exist before applyItemStyles so setItems reaches it, and
        // loadItems must fill identifyItems before applyItemStyles styles them.
        initRecyclerView();
        setupRecyclerView();
        loadItems();
        applyItemStyles();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns with 10dp gaps; style 6 uses two columns with 10dp gaps, and
        // every other style uses two columns with 15dp gaps.
        if (indexStyleType == 4) {
            // 样式 4：3 列，间距 10dp
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10f), 3, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10f), 2, false));
            } else {
                // 2 列间距 15 dp
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15f), 2, false));
            }
        }

        // The adapter receives the style so it can pick layouts; each tap is routed back into
        // handleIdentifyType.
        typeAdapter = new IdentifyTypeAdapter(this,
                indexStyleType,
                new IdentifyTypeAdapter.OnTypeSelectedListener() {
                    @Override
                    public void onTypeSelected(int type) {
                        handleIdentifyType(type);
                    }
                });

        recyclerView.setAdapter(typeAdapter);
    }

    /**
     * Builds one IdentifyItem per position from the parallel arrays, then keeps only those whose
     * type appears in typeIdFilter.
     */
    private void loadItems() {

        List<IdentifyItem> identifyItemList = new ArrayList<>();

        // The default arrays apply unless the style is 3, 4, 5 or 6; a null bgRes means no
        // background is set on any item.
        int[] iconRes = defaultIcons;
        int[] bgRes = defaultBgs;
        if (indexStyleType == 3) {
            iconRes = styleThreeIcons;
            bgRes = styleThreeBgs;
        } else if (indexStyleType == 4) {
            iconRes = styleFourIcons;
            bgRes = null;
        } else if (indexStyleType == 5) {
            // Grows both arrays by two and fills the new slots, so style 5 has 14 positions
            // matching styleFiveIcons and styleFiveBgs.
            titleResIds = Arrays.copyOf(titleResIds, titleResIds.length + 2);
            itemTypes = Arrays.copyOf(itemTypes, itemTypes.length + 2);
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 2] = 13;

            titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 1] = 14;

            iconRes = styleFiveIcons;
            bgRes = styleFiveBgs;
        } else if (indexStyleType == 6) {
            // Grows both arrays by one for type 13, giving 13 positions that match the style 6
            // arrays.
            titleResIds = Arrays.copyOf(titleResIds, titleResIds.length + 1);
            itemTypes = Arrays.copyOf(itemTypes, itemTypes.length + 1);

            titleResIds[titleResIds.length - 1] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 1] = 13;
            iconRes = styleSixIcons;
            bgRes = styleSixBgs;
        }

        for (int i = 0; i < itemTypes.length; i++) {
            // Every position must have an icon entry; iconRes shorter than itemTypes would throw
            // an ArrayIndexOutOfBoundsException here.
            IdentifyItem identifyItem = new IdentifyItem(itemTypes[i], getResources().getString(titleResIds[i]), iconRes[i]);
            if (itemTypes[i] == 13) {
                // For type 13 the title string resource holds Base64 text, so the title from the
                // constructor is overwritten with the decoded value.
                identifyItem.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }

            if (bgRes != null) {
                identifyItem.setBgResId(bgRes[i]);
            }

            identifyItemList.add(identifyItem);
        }

        // The list is created once and cleared, so applyItemStyles and the adapter keep working
        // with the same list instance.
        if (identifyItems == null) {
            identifyItems = new ArrayList<>();
        }
        identifyItems.clear();

        if (!StringUtils.isEmpty(typeIdFilter)) {
            try {
                // The outer loop follows the filter order, so "12,7" shows type 12 before type 7;
                // an id listed twice adds the same item twice.
                String[] typeIds = typeIdFilter.split(",");
                for (int j = 0; j < typeIds.length; j++) {
                    // Empty pieces such as the middle of "7,,1" are skipped instead of failing the
                    // parse.
                    if (!StringUtils.isEmpty(typeIds[j])) {
                        int typeId = Integer.parseInt(typeIds[j]);
                        for (IdentifyItem identifyItem : identifyItemList) {
                            if (identifyItem.getType() == typeId) {
                                identifyItems.add(identifyItem);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A non-numeric piece ends filtering early: with "7,x,1" only type 7 has been
                // added when parsing "x" throws, so the grid shows one tile.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Assigns each item its grid span and layout resource for the current style, then gives the
     * list to the adapter and triggers any needed token refreshes.
     */
    private void applyItemStyles() {
        for (IdentifyItem item : identifyItems) {
            if (indexStyleType == 4) {
                // In style 4 the measure tile (type 7) spans 3, the full width of the three-column
                // grid; all others take one cell.
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }

            } else if (indexStyleType == 5) {
                // These types get the image-title layout with span 2, the full width of the
                // two-column grid, plus a title image, width fraction, aspect ratio and
                // description.
                if (item.getType() == 7 || item.getType() == 12 || item.getType() == 14 || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);

                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        // 0.256 is the title image's width fraction and "h,189:43" its
                        // height-from-width ratio string; type 14 uses a wider 0.384 and 189:44.
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else {
                    if (item.getType() == 13) {
                        item.setSpan(2);
                        item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    } else if (item.getType() == 11 || item.getType() == 8) {
                        // Only types 8 and 11 reach this branch, so the nested condition always
                        // yields one of the two descriptions.
                        item.setDesc(item.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc) : item.getType() == 11 ? getString(R.string.pub_identify_temperature_measure_desc) : null);
                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                    } else if (item.getType() == 9) {
                        item.setSpan(2);
                        item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                        item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                    } else {
                        item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                }

            } else if (indexStyleType == 6) {
                // Every style 6 item spans 2, so each tile fills a row of the two-column grid.
                item.setSpan(2);
                if (item.getType() == 13) {
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
                }
            } else if (indexStyleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // Default styles give only the measure tile (type 7) a full-width span of 2.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }

        // The null check only matters if this runs before setupRecyclerView has created the
        // adapter.
        if (typeAdapter != null) {
            typeAdapter.setItems(identifyItems);
        }
        // 检查是否需要刷新 token
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            // Each of the three token ids is checked and fetched separately with a null callback,
            // so the result is not handled here.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * 跳转识别类型
     */
    private void openIdentifyType(int type) {
        // Type 1 opens the QR scanner, types 9 and 10 go to TransformCameraActivity with the type
        // passed along, and every other type is dispatched inside the middle branch.
        if (type == 1) {
            Intent intent = new Intent(getContext(), ScanQrCodeActivity.class);
            startActivity(intent);
        } else if (type != 10 && type != 9) {
            if (type == 7) {
                // 测距
                IdentifyHelper.getInstance().startRangingMode(getContext(), true);
            } else if (type == 8) {
                IdentifyHelper.getInstance().openXRayScan(getContext());
            } else if (type == 11) {
                startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
            } else if (type == 12) {
                IdentifyHelper.getInstance().openMeasureHistory(getContext());
            } else if (type == 13) {
                startActivity(new Intent(getContext(), RedPacketScanActivity.class));
            } else if (type == 14) {
                // When the thermal guide should be shown, a fresh ThermalGuideDialog is displayed;
                // otherwise ThermalGuide's showGuide is called with true.
                boolean shouldShowGuide = ThermalGuide.getInstance().shouldShowGuide();
                if (shouldShowGuide) {
                    ThermalGuideDialog guideDialog = new ThermalGuideDialog();
                    if (isAdded() &&
                            !getChildFragmentManager().isDestroyed() &&
                            !guideDialog.isAdded()) {
                        guideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().showGuide(getContext(), true);
                }
            } else if (type == 2) {
                // Type 2 opens TakePhotoActivity instead of the generic identify path.
                TakePhotoActivity.start(getContext());
            } else {
                // 来自 AI 入口时使用另一组类型
                int[] filterValue = isFromAi ? IdentifyHelper.cachedTypeIds : IdentifyHelper.pairTypeIds;
                // Types not matched above (3 to 6 among the listed codes) start the generic
                // identify flow with the chosen type array.
                IdentifyHelper.getInstance().startIdentifyWithTypes(getContext(), type, filterValue);
            }
        } else {
            TransformCameraActivity.launch(getContext(), type);
        }
    }

    /**
     * The keys written here must match the keys read in onCreateView; typeIds uses the same
     * comma-separated form that loadItems splits.
     */
    public static IdentifyFunctionFragment newInstance(int styleId,
                                                       String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleId);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarEnabled() {
        // Returns false, so this fragment does not ask its base class for a toolbar.
        return false;
    }

}
