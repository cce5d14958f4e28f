/*
 * Exercises the temperature screens in Robolectric, advancing the main looper by hand and
 * recording the app's requests with a StandInServer. The first test clicks measure, lets a second
 * of looper time pass and builds the result screen from the started intent. It then waits for the
 * weather request and returns a city pick, expecting a further request whose body carries the city
 * id. Other tests stop the measure screen mid-wait, feed a humidity fragment right after it is
 * added, and count the rows of the weather index dialog.
 */
package com.app.main.module.main.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.thermometer.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import app.network.ServicePlugins;
import app.tools.main.ui.main.fragment.HumidityFragment;
import com.app.core.module.core.ui.dialog.WeatherIndexDialog;
import sdk.AdManager2;
import server.StandInServer;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherIndex;

/** Temperature: measure -> weather result (weather query sent); a city picked in city search re-queries by its id. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureFlowTest {
    private StandInServer server;

    @After
    public void tearDown() {
        // Only the first test creates a server, so stop runs only when one was made.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waits until at least the given number of requests has been recorded, for at most 300 rounds
     * of a 10 ms sleep plus 10 ms of looper time (about 3 s). On timeout it returns quietly, and
     * the caller's next assertion fails instead, for example get(0) on an empty list throws.
     */
    private void waitFor(int requests) throws InterruptedException {
        for (int i = 0; i < 300 && server.requests.size() < requests; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void measureOpensWeatherResultAndPickedCityIsQueried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        server = new StandInServer();

        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class,
                new Intent(app, TemperatureMeasureActivity.class)).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        // A second of looper time runs the delayed step that starts the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent toResult = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), toResult.getComponent().getClassName());
        // Starting the result screen must also end the measure screen.
        assertTrue(measure.isFinishing());

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, toResult).setup().get();
        // The result screen sends its weather query when it is created, so one recorded request is
        // awaited.
        waitFor(1);
        assertTrue(server.requests.get(0).path.endsWith("/weather-forecast-contoller/index2"));

        result.findViewById(R.id.tv_change).performClick();
        ShadowActivity.IntentForResult toCity = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(CitySearchActivity.class.getName(), toCity.intent.getComponent().getClassName());
        // The pick carries type 2, a numeric locationId and a display name.
        Intent picked = new Intent().putExtra("type", 2).putExtra("locationId", 101010100).putExtra("locationName", "北京");
        // receiveResult matches toCity.intent to the pending request, so the screen sees its own
        // request code together with result code 5001.
        shadowOf(result).receiveResult(toCity.intent, 5001, picked);
        waitFor(2);
        // The last request is read rather than index 1, so extra requests in between do not break
        // the check.
        String last = server.requests.get(server.requests.size() - 1).body;
        assertTrue(last, last.contains("101010100"));
    }

    /** Leaving the app during the loading second: the dialog closes without a crash and the result still opens. */
    @Test
    public void leavingWhileMeasuringStillOpensTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdManager2.getInstance().init(app);
        ActivityController<TemperatureMeasureActivity> controller = Robolectric.buildActivity(TemperatureMeasureActivity.class,
                new Intent(app, TemperatureMeasureActivity.class)).setup();
        TemperatureMeasureActivity measure = controller.get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        // The screen is paused, its state is saved and it is stopped while its delayed step is
        // still pending. The idle below then runs that step on a stopped activity, and the test
        // expects the result screen to start anyway.
        controller.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent toResult = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), toResult.getComponent().getClassName());
    }

    /** A humidity page shown from the start (no show/hide yet) puts the humidity set on it on screen. */
    @Test
    public void humidityShownFromTheStartShowsItsData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HumidityFragment humidity = new HumidityFragment();
        // commitNow attaches the fragment and builds its view synchronously, so the data is set on
        // a fragment that has not yet been shown or hidden.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, humidity).commitNow();
        humidity.setHumidityData("65");
        TextView value = humidity.getView().findViewById(com.app.core.R.id.tv_humidity_value);
        // The value is shown with a percent sign appended: "65" becomes "65%".
        assertEquals("65%", value.getText().toString());
    }

    @Test
    public void weatherIndexDialogListsTheIndexesItOpensWith() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeatherIndex uv = new WeatherIndex();
        uv.setTitle("紫外线");
        uv.setDesc("较弱");
        WeatherIndex cold = new WeatherIndex();
        cold.setTitle("感冒");
        cold.setDesc("少发");
        WeatherIndexDialog dialog = new WeatherIndexDialog();
        dialog.showWithItems(host.getSupportFragmentManager(), "weatherIndexDialog", Arrays.asList(uv, cold));
        // Idling runs the dialog's pending commit and view creation before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(com.app.core.R.id.rv_content);
        // Two indexes were passed in, so the adapter must hold two rows.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
