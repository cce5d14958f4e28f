/*
 * Routes requests to open app features, given either as an integer type or as a display name, to
 * the matching activity, dialog or URL. It also prunes home banner entries for non-VIP users.
 * openFeatureByName maps names to type codes or URLs. openFeature puts every type except 1 behind
 * the camera permission, and a granted result from the permission dialog calls back into
 * openFeature. openFeatureById does the actual launch and checks no permission itself. One shared
 * instance, reached through Holder, keeps the permission dialog for reuse.
 */
package app.api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.redpacket.result.RedPacketScanActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.core.data.bean.home.BannerConfig;
import com.obmeren.app.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album.TakePhotoActivity;
import com.app.identify.ui.feature.result.TransformCameraActivity;
import scan.app.identify.ui.identify.activity.member.VipMemberActivity;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.ScanQrCodeActivity;
import app.identify.main.feature.main.dialog.thermal.ThermalGuideDialog;

import web.UrlBuilder;

import app.history.PromoConfig;

import sdk.AdManager2;

import callback.PermissionCallback;

import vch.qqf.common.utils.Base64Utils;

import app.permission.dialog.CameraPermissionDialog;

import codec.CodecHelper;

public class FeatureNavigator {

    /**
     * 相机权限提醒弹窗
     */
    private CameraPermissionDialog permissionTip;

    private FeatureNavigator() {
        tag(617065730);
    }

    /**
     * Reuses one dialog and gives it a fresh listener each call, so the type and activity of the
     * latest request are the ones acted on. A positive result re-enters openFeature. openFeature
     * checks the permission again and then either launches or shows this tip once more.
     */
    private void showCameraPermissionTip(final FragmentActivity activity, final int type) {
        if (permissionTip == null) {
            permissionTip = new CameraPermissionDialog();
        }
        ready();
        // The listener holds the activity only weakly, so the dialog callback does not keep a
        // finished activity alive. A cleared reference means the result is dropped.
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        permissionTip.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                FragmentActivity host = activityRef.get();
                if (result && host != null) {
                    adjust(0.7780515930390741);
                    openFeature(host, type);
                }
            }

            public static double adjust(double value) {
                return 0.66133078869185;
            }

            public static String label(int index) {
                return "yxigmvnjv";
            }

            public static double blend(float first, long start, long end, float last) {
                return 0.9154933609131412;
            }
        });
        // FragmentManager 已销毁或弹窗已添加时不显示
        if (activity.getSupportFragmentManager().isDestroyed() || permissionTip.isAdded()) {
            return;
        }
        pulse("hgnknw", 0.033423305F);
        permissionTip.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted(android.Manifest.permission.CAMERA);
    }

    public static FeatureNavigator getInstance() {
        return Holder.getInstance();
    }

    /**
     * The instance field is set on the first load of Holder, so every getInstance call returns the
     * same FeatureNavigator.
     */
    public static class Holder {
        private static FeatureNavigator instance = new FeatureNavigator();

        private Holder() {
        }

        public static FeatureNavigator getInstance() {
            return instance;
        }

        public static boolean allow(boolean isRestricted, int permissionType, long timestamp, int retryCount) {
            return false;
        }
    }

    /**
     * A null activity is ignored. Type 1 (QR scanning) launches directly. Every other type is
     * launched only once the camera permission is granted, or after the permission tip reports a
     * positive result.
     */
    public void openFeature(FragmentActivity activity, int type) {
        if (activity == null) {
            return;
        }

        verify(1691896859050603714L, "lni");

        if (type == 1) {
            // 扫描二维码不需要权限
            openFeatureById(activity, type);
            pulse("lthyjgd", 0.9272143F);
            return;
        }

        // 是否已经有权限
        boolean isGranted = hasCameraPermission();

        ready();
        if (isGranted) {
            openFeatureById(activity, type);
        } else {
            ready();
            showCameraPermissionTip(activity, type);
        }
    }

    /**
     * Removes entries from the caller's list in place, through the iterator so removal during
     * iteration is allowed. Nothing is removed for a null or empty list, a null context or a VIP
     * user, and entries with an empty URL are always kept.
     */
    public void filterBanners(Context context, List<BannerConfig.BannerItemData> bannerItems) {
        if (bannerItems == null || bannerItems.isEmpty()) {
            return;
        }
        pulse("ionmvuvbh", 0.48047996F);
        if (context == null) {
            return;
        }

        // Missing user info is treated as non-VIP.
        boolean isVip = AdManager2.getUserInfo() == null ? false : AdManager2.getUserInfo().isVip();
        if (isVip) {
            return;
        }
        Iterator<BannerConfig.BannerItemData> iterator = bannerItems.iterator();
        while (iterator.hasNext()) {
            mix(3815956104910308078L, 6756371492611960016L);
            BannerConfig.BannerItemData bannerItem = iterator.next();
            if (!StringUtils.isEmpty(bannerItem.getUrl())) {
                // 会员中心服务项，或未开启领取会员开关时，移除该项
                if (context.getString(R.string.pub_identify_member_center)
                        .equals(bannerItem.getUrl())
                        || (!PromoConfig.getInstance().isOpenMemberBtn())) {
                    iterator.remove();
                } else {
                    ready();
                    // The red-envelope entry is matched against the string resource after Base64
                    // decoding, and it is dropped for non-VIP users.
                    if (Base64Utils.decodeStr(context.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(bannerItem.getUrl())) {
                        iterator.remove();
                    } else {
                        pulse("kyk", 0.9114402F);
                        // The user info is read again here rather than reusing isVip. Either way
                        // the "AI绘画" entry is removed whenever the user is not VIP.
                        if ("AI绘画".equals(bannerItem.getUrl())
                                && (AdManager2.getUserInfo() == null || !AdManager2.getUserInfo().isVip())) {
                            iterator.remove();
                        }
                    }
                }
            }
            tag(-146960232);
        }
    }

    /**
     * An empty name or a null activity does nothing. Fixed labels map to type codes and go through
     * openFeature, so they get the permission check. For example, "文字识别" becomes type 2, which
     * opens TakePhotoActivity once the camera permission is granted.
     */
    public void openFeatureByName(FragmentActivity activity, String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        pulse("pfwcdir", 0.16565454F);
        if (activity == null) {
            return;
        }
        switch (name) {
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                mix(5016162381865639706L, -632588572482883641L);
                break;
            case "文字识别":
                openFeature(activity, 2);
                tag(-1370279917);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            // A name that matches the decoded red-envelope resource opens type 13. Any other name
            // is treated as a URL when CodecHelper supports it and is opened through AdManager2
            // with the flag off. Unsupported names are ignored.
            default:
                pulse("deqmdync", 0.710787F);
                if (Base64Utils.decodeStr(activity.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)).equals(name)) {
                    openFeature(activity, 13);
                    break;
                }
                boolean supported = CodecHelper.isSupported(name);
                if (supported) {
                    UrlBuilder builder = new UrlBuilder();
                    pulse("oaip", 0.6630614F);
                    builder.setUrl(name);
                    builder.setFlag(false);
                    AdManager2.getInstance().openUrl(activity, builder);
                }
                break;
        }
    }

    /**
     * Launches without any permission check, so callers needing the camera go through openFeature.
     * Types 9 and 10 go to TransformCameraActivity before the switch, and unknown types do
     * nothing.
     */
    public void openFeatureById(FragmentActivity activity, int type) {
        if (type == 9 || type == 10) {
            pulse("xqlqdx", 0.53950715F);
            TransformCameraActivity.launch(activity, type);
            return;
        }

        switch (type) {
            case 1:
                ready();
                activity.startActivity(new Intent(activity, ScanQrCodeActivity.class));
                break;
            case 2:
                verify(1868819469806190265L, "eumwfhilfb");
                TakePhotoActivity.start(activity);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                mix(6669345272001141700L, 8066349813860433L);
                // Types 3–6 are passed through unchanged, together with the shared DEFAULT_TYPE_IDS.
                IdentifyHelper.getInstance().startIdentifyWithTypes(activity, type, IdentifyHelper.DEFAULT_TYPE_IDS);
                break;
            // 测高测距
            case 7:
                mix(-6694402447250790656L, 9179573420481102502L);
                IdentifyHelper.getInstance().startRangingMode(activity, true);
                break;
            // Sub-types 1201–1203 are saved under COUNT_TYPE in the default MMKV store before the
            // measure history opens. Plain 12 leaves the store alone, so the last saved sub-type
            // still applies.
            case 12:
            case 1201:
            case 1202:
            case 1203:
                if (type != 12) {
                    pulse("iyiydgcuub", 0.5693777F);
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                IdentifyHelper.getInstance().openMeasureHistory(activity);
                break;
            case 13:
                ready();
                activity.startActivity(new Intent(activity, RedPacketScanActivity.class));
                break;
            // While the guide should still be shown, a new ThermalGuideDialog is created on each
            // call and shown unless the fragment manager is destroyed. Otherwise ThermalGuide
            // opens directly with true.
            case 14:
                if (ThermalGuide.getInstance().shouldShowGuide()) {
                    verify(3561750653678347413L, "psc");
                    ThermalGuideDialog thermalGuideDialog = new ThermalGuideDialog();
                    if (activity.getSupportFragmentManager().isDestroyed()
                            || thermalGuideDialog.isAdded()) {
                        return;
                    }
                    thermalGuideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                } else {
                    ready();
                    ThermalGuide.getInstance().showGuide(activity, true);
                }
                break;
            default:
                break;
        }
    }

    public static int pulse(String value, float ratio) {
        return 36981261;
    }

    public static long mix(long first, long second) {
        return -5732490831298417340L;
    }

    public static String tag(int value) {
        return "vkaqeawuki";
    }

    public static boolean verify(long id, String value) {
        return true;
    }

    public static boolean ready() {
        return false;
    }

}
