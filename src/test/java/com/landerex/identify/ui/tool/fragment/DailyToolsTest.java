/*
 * Exercises two tool fragments hosted in a bare FragmentActivity: DailyToolFragment2's list and
 * DailyToolFragment's grid. show() initialises MMKV, attaches the fragment and returns its
 * RecyclerView. The tests then click item views by adapter position and read started intents from
 * the host's shadow. Camera access is switched through the Application shadow. Without the grant,
 * a click must start nothing and instead add a fragment tagged permissionTip to the fragment's
 * child manager.
 */
package com.landerex.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.ui.tool.activity.ProtractorActivity;
import com.dorvitra.identify.ui.tool.activity.RuleActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permission.dialog.CameraPermissionDialog;
import app.pub.identify.ui.identify.certificate.result.CertificateScanActivity;
import app.tools.module.R;

/** Daily tools: tiles open their tools; camera tools ask for the camera first; the ID card tile opens the card camera. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Commits synchronously, then idles the main looper so the list has laid out and its view
     * holders exist before any click; tools.getView() is only valid after the commit.
     */
    private RecyclerView show(FragmentActivity host, Fragment tools) {
        MMKV.initialize(app);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tools.getView().findViewById(R.id.rv_content);
    }

    @Test
    public void rulerOpensAndProtractorWaitsForTheCamera() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolFragment2 tools = DailyToolFragment2.newInstance();
        RecyclerView list = show(host, tools);
        // Five items; position 0 opens RuleActivity with no permission step.
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(RuleActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // With the camera denied, tile 1 must start nothing and show the permission tip instead.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(tools.getChildFragmentManager().findFragmentByTag("permissionTip"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, two seconds of looper time let pending main-thread work run before tile
        // 1 is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ProtractorActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Asked for the camera from one tile, closed, then asked from another and granted: the second tile's tool opens. */
    @Test
    public void cameraGrantOpensTheLastTappedTool() {
        // Denied before the fragment is built, so the grid starts without the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolFragment tools = DailyToolFragment.newInstance();
        RecyclerView grid = show(host, tools);
        // Written after show() has initialised MMKV and before the tile at position 3 is clicked;
        // idCardTileOpensTheCardCamera sets the same pair.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tip is kept in a local so that it can be clicked again after the second tile is
        // tapped; the test expects this same instance to serve the later request.
        CameraPermissionDialog tip = (CameraPermissionDialog) tools.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.findViewById(R.id.iv_close).performClick();
        // Two seconds of looper time let the close finish before the next tile is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant comes before tv_operation is clicked. The expected start is
        // CertificateScanActivity, the tool of position 3 rather than position 1, so the grant
        // must serve the last tile tapped.
        tip.findViewById(R.id.tv_operation).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void idCardTileOpensTheCardCamera() {
        // Granted first, so the click starts the card camera directly, with no looper idle needed
        // before the check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolFragment tools = DailyToolFragment.newInstance();
        RecyclerView grid = show(host, tools);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), card.getComponent().getClassName());
        // The defaults 0 and false passed to the getters make a missing extra fail, not pass.
        assertEquals(100, card.getIntExtra("certificate_type", 0));
        assertTrue(card.getBooleanExtra("isDailyTool", false));
    }
}
