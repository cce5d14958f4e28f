/*
 * Builds the identify function grid with the type list "7,11" and checks it shows exactly two
 * tiles. The first opens the measure screen in ground mode; the second opens the temperature
 * screen. Camera permission, an accelerometer and a magnetic field sensor are set up before the
 * fragment is created. After each click the started intent is read from Robolectric's recorded
 * starts.
 */
package app.tools.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.module.main.ui.city.TemperatureMeasureActivity;
import com.dorvitra.identify.ui.identify.activity.measure.MeasureActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import app.pub.identify.R;

/** Identify tab feature grid: the server's type list picks the tiles; a tile opens its feature. */
@RunWith(RobolectricTestRunner.class)
public class FeatureGridTest {

    @Test
    public void typeListPicksTilesAndMeasureTileOpensGroundRanging() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's sensor manager starts with no sensors. Adding these two lets lookups for
        // accelerometer and magnetic field find one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(2, "7,11", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // Idles so posted work has filled the grid before the tile count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = grid.getView().findViewById(R.id.rv_content);
        // The two ids give two tiles, in list order: position 0 is the measure tile and position 1
        // the temperature tile.
        assertEquals(2, tiles.getAdapter().getItemCount());

        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent measure = shadowOf(app).getNextStartedActivity();
        assertEquals(MeasureActivity.class.getName(), measure.getComponent().getClassName());
        // The tile asks for ground mode through the isGroundMode extra. The default of false makes
        // a missing extra fail the check.
        assertTrue(measure.getBooleanExtra("isGroundMode", false));

        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(TemperatureMeasureActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
