/*
 * Checks FeatureNavigator's routing by reading which activity each call starts from a bare
 * FragmentActivity, using Robolectric's record of started intents. Camera features depend on the
 * CAMERA permission, which is granted or denied through the shadow application. Without it no
 * screen starts, and a fragment tagged cameraPermissionTip appears instead. filterBanners edits
 * the list passed in, and its result depends on the shared VipManager state, so the VIP case runs
 * after the non-VIP case.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.home.BannerConfig;
import app.core.data.bean.pay.VipInfo;
import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import scan.app.identify.ui.identify.activity.member.VipMemberActivity;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.ScanQrCodeActivity;

/** The feature router: a type or a name opens its screen, camera features only with the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class FeatureNavigatorTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Pops the next started intent and returns its class name, or null when nothing started. Each
     * call consumes one intent, so the calls must follow the order in which the screens were
     * opened.
     */
    private String next() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void typesAndNamesOpenTheirScreens() {
        // Granted first, because the camera feature below would otherwise stop at the permission
        // prompt instead of opening its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeatureNavigator navigator = FeatureNavigator.getInstance();
        navigator.openFeature(activity, 1);
        assertEquals(ScanQrCodeActivity.class.getName(), next());

        navigator.openFeature(activity, 5);
        Intent identify = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), identify.getComponent().getClassName());
        // The feature type reaches the camera screen as the IDENTIFY_TYPE extra. The default 0
        // means a missing extra cannot pass for 5.
        assertEquals(5, identify.getIntExtra("IDENTIFY_TYPE", 0));

        navigator.openFeatureByName(activity, "会员中心");
        assertEquals(VipMemberActivity.class.getName(), next());
    }

    @Test
    public void withoutTheCameraPermissionACameraFeatureAsksFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        FeatureNavigator.getInstance().openFeature(activity, 5);
        // Idling the main looper lets any posted fragment transaction run before the fragment
        // lookup.
        ShadowLooper.idleMainLooper();
        assertEquals(null, next());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("cameraPermissionTip"));
    }

    @Test
    public void bannersWithAddressesAreHiddenFromNonVipUsersWhileTheMemberSwitchIsOff() {
        BannerConfig config = new BannerConfig();
        List<BannerConfig.BannerItemData> items = new ArrayList<>();
        // Three banners are built: an empty address, a feature name and a web address. For a
        // non-VIP user only the empty one is left.
        for (String url : new String[]{"", "AI绘画", "https://example.invalid/page"}) {
            BannerConfig.BannerItemData item = config.new BannerItemData();
            item.setUrl(url);
            items.add(item);
        }
        FeatureNavigator.getInstance().filterBanners(activity, items);
        assertEquals(1, items.size());
        assertEquals("", items.get(0).getUrl());

        VipInfo vip = new VipInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        // VipManager is a singleton, so this VIP state is what the next filterBanners call sees. A
        // 3600 s window keeps it active for the whole test.
        VipManager.getInstance().setVipInfo(vip);
        List<BannerConfig.BannerItemData> kept = new ArrayList<>(List.of(config.new BannerItemData()));
        kept.get(0).setUrl("AI绘画");
        FeatureNavigator.getInstance().filterBanners(activity, kept);
        // With VIP on, the named banner that was removed before is kept.
        assertEquals(1, kept.size());
    }
}
