/*
 * Hosts IdentifyHomeFragment with the camera permission granted and clicks tiles in two of its
 * RecyclerViews, checking which activity each click starts and what it passes along. The tool list
 * is expected to hold five tiles, and its second starts IdentifyCameraActivity with IDENTIFY_TYPE
 * 4. The first count tile starts CountCameraActivity and leaves COUNT_TYPE 1201 in the default
 * MMKV store rather than in the intent. Each list is forced through a measure and layout pass
 * first, since findViewHolderForAdapterPosition returns null for rows that have no view.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import com.landerex.identify.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult.CountCameraActivity;

/** New home: its grids open their features through the feature router. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeTest {

    /** Lays the list out on a tall screen, so every tile has a view whatever the rest of the page takes. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 4000 pixel specs make the list bind its rows whatever size the fragment
        // gives it; a shorter height could leave later positions without a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void identifyAndCountTilesOpenTheirCameras() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The permission is granted before the fragment is shown, so the camera tiles run with it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyHomeFragment home = IdentifyHomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView tools = laidOut(home.getView().findViewById(R.id.rv_tool));
        assertEquals(5, tools.getAdapter().getItemCount());
        // Position 1 is the second tool tile; the intent it starts is read back from the host
        // activity's shadow.
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent plant = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), plant.getComponent().getClassName());
        // 0 is the fallback, so a missing extra fails the check instead of matching.
        assertEquals(4, plant.getIntExtra("IDENTIFY_TYPE", 0));

        RecyclerView counts = laidOut(home.getView().findViewById(R.id.rv_count));
        counts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CountCameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The count type travels through MMKV, not the intent; the read gives 0 if the key was
        // never written.
        assertEquals(1201, MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 0));
    }
}
