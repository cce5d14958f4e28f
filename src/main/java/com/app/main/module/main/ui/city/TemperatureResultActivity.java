/*
 * Shows the result of a temperature measurement: temperature, air pressure and humidity fragments
 * share one container and are switched by a radio group, while a banner shows weather indexes.
 * Setup runs bindViews, bindListeners and then init, and init loads weather for the default
 * coordinates. Each successful request stores its response in weatherResponse, and refreshViews
 * pushes its values into the area label, the attached fragments and two index lists: a short one
 * for the banner and a longer one for the dialog. Picking a city in CitySearchActivity comes back
 * through onActivityResult, which uses the returned type to decide whether to request by
 * coordinates or by location id.
 */
package com.app.main.module.main.ui.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.WeatherApi;
import app.common.pub.ui.base.BaseToolbarActivity;
import app.util4.ToastHelper;

import com.thermometer.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherIndex;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherResponse;
import app.identify.main.ui.main.adapter.WeatherIndexBannerAdapter;
import app.tools.main.ui.main.fragment.TemperatureFragment;
import app.tools.main.ui.main.fragment.HumidityFragment;
import app.tools.main.ui.main.fragment.AirPressureFragment;
import com.app.core.module.core.ui.dialog.WeatherIndexDialog;

import sdk.HttpCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 温度测量结果
 */
public class TemperatureResultActivity extends BaseToolbarActivity {

    private static final String RESULT_TAG = "TemperatureResult";
    /**
     * The first three indexes of the latest response, which are passed to the banner adapter.
     */
    private List<WeatherIndex> weatherIndexes;
    /**
     * Up to the first seven indexes of the latest response, handed to the weather index dialog.
     */
    private List<WeatherIndex> weatherIndexList;
    private WeatherIndexBannerAdapter indexBannerAdapter;

    private TemperatureFragment thermometerFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    /**
     * The order is fixed in init, and the tab listener relies on it: position 0 is temperature, 1
     * is air pressure and 2 is humidity.
     */
    private List<Fragment> fragments;
    private RadioGroup tabGroup;
    private RadioButton thermometerButton;
    private RadioButton airPressureButton;
    private RadioButton humidityButton;
    private FrameLayout fragmentContainer;
    private ImageView backButton;
    private TextView areaText;
    private TextView changeCityText;
    private Banner indexBanner;
    private TextView remeasureText;
    private WeatherIndexDialog weatherIndexDialog;
    /**
     * Default coordinates for the first request, also sent to city search; they are replaced only
     * by a type 1 pick whose latitude and longitude are both non-empty.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Location id of the data shown; it is set from each response in refreshViews and from id
     * picks, and it is compared so that a repeated id pick is skipped.
     */
    private String locationId;
    /**
     * Name from the last coordinate pick that triggered a request; it is also passed to city
     * search.
     */
    private String currentCityName;
    private boolean needsRefresh = false;
    private WeatherResponse weatherResponse;
    /**
     * Set after a location-id pick so that a later coordinate pick with an unchanged name still
     * reloads; it is cleared when that reload is sent.
     */
    private boolean forceRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Views must be bound first, because both listener binding and init read the fields that
        // bindViews sets.
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        // The adapter is built from weatherIndexes, which is still null at this point;
        // refreshViews later fills the list and hands it over through setDatas.
        indexBanner.setAdapter(indexBannerAdapter = new WeatherIndexBannerAdapter(weatherIndexes));
        indexBannerAdapter.setOnItemClickListener(new WeatherIndexBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                showWeatherIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();
        // Each fragment is created only when its field is still null.
        if (thermometerFragment == null) {
            thermometerFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing before adding keeps exactly three entries, in the order the tab listener maps
        // to positions 0 to 2.
        fragments.clear();
        fragments.add(thermometerFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows the one at index 0, the temperature
        // view.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        showLoading();
        // The true flag marks this as the default-city load, so refreshViews adds the default-city
        // prefix to the label and prefers the city name over the area.
        requestWeatherData(null, null, null, latitude, longitude, true);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeCityText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerButton = findViewById(R.id.rb_thermometer);
        airPressureButton = findViewById(R.id.rb_air_pressure);
        humidityButton = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeCityText, this::onChangeCityClick);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets the checked button's text to size 18 and every other radio button child to
                // 16.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View childView = group.getChildAt(i);
                        if (childView instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) childView;
                            boolean checked = radioButton.getId() == checkedId;
                            if (checked) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }
                // An unrecognised id leaves position at -1, so no fragment switch happens, but the
                // statistics event below is still sent.
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClick);
    }


    private void onBackClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        goHome();
    }

    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        goHome();
    }

    /**
     * Starts the measuring screen and finishes this one, so going back from there does not return
     * to these results.
     */
    private void goHome() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void onChangeCityClick() {
        openCityChange();
    }

    private void onAreaClick() {
        openCityChange();
    }

    /**
     * 打开切换城市
     */
    private void openCityChange() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The result is handled in onActivityResult, which reacts only to this request code.
        startActivityForResult(intent, 5000);
    }

    /**
     * City picks always pass false, so the area label gets no default-city prefix and the area is
     * preferred over the city.
     */
    private void requestWeather(String locationId, String name, String province, String latitude,
                                String longitude) {
        requestWeatherData(locationId, name, province, latitude, longitude, false);
    }


    /**
     * 天气接口请求
     */
    private void requestWeatherData(String locationId, String name, String province, String latitude,
                                    String longitude, boolean needsRefresh) {
        // Both callbacks hide the loading indicator that init shows, whether the request succeeds
        // or fails.
        WeatherApi.getInstance().queryWeatherIndex(locationId, name, province, latitude, longitude,
                new HttpCallbacks.ObjectCallback<WeatherResponse>() {
                    @Override
                    public void onSuccess(WeatherResponse response) {
                        // A null response keeps whatever data is already shown.
                        if (response != null) {
                            weatherResponse = response;
                            refreshViews(needsRefresh);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(String message) {
                        hideLoading();
                        // An empty error message produces no toast.
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showCenterToast(message);
                        }
                    }

                    @Override
                    public Class<WeatherResponse> getClazz() {
                        return WeatherResponse.class;
                    }
                });
    }

    /**
     * 刷新UI
     */
    private void refreshViews(boolean defaultCity) {
        // For the default load, the label is the prefix plus the city, or the area if the city is
        // empty; for picks it is the area, or the location name if the area is empty; if both are
        // empty, the label holds only what was appended before.
        if (weatherResponse != null) {
            locationId = weatherResponse.getLocationId();
            StringBuilder nameBuilder = new StringBuilder();
            if (defaultCity) {
                nameBuilder.append("默认城市：");
            }
            if (weatherResponse.getResult() != null) {
                if (defaultCity) {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                        nameBuilder.append(weatherResponse.getResult().getCity());
                    } else if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        nameBuilder.append(weatherResponse.getResult().getArea());
                    }
                } else {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        nameBuilder.append(weatherResponse.getResult().getArea());
                    } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                        nameBuilder.append(weatherResponse.getLocationName());
                    }
                }
                areaText.setText("" + nameBuilder.toString());
                // Each setter runs only while its fragment is attached, so a value that arrives
                // before attachment is not applied to that fragment.
                if (thermometerFragment != null && thermometerFragment.isAdded()) {
                    thermometerFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressureData(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherResponse.getResult().getHumidity());
                }
            }
            // The feels-like value comes from the nested condition object and is read only when
            // every level down to it is non-null.
            if (weatherResponse.getWeatherFacts() != null
                    && weatherResponse.getWeatherFacts().getData() != null
                    && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (thermometerFragment != null && thermometerFragment.isAdded()) {
                    thermometerFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData()
                            .getCondition().getRealFeel());
                }
            } else {
                thermometerFragment.setBodyFeeling(null);
            }
        }
        if (weatherResponse != null && weatherResponse.getResult() != null
                && weatherResponse.getResult().getIndex() != null) {
            // Copies the index map into a list in the map's iteration order, storing each map key
            // on its index through setKey; null values are kept as null entries.
            List<WeatherIndex> weatherIndices = new ArrayList<>();
            for (Map.Entry<String, WeatherIndex> entry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherIndex index = entry.getValue();
                if (index != null) {
                    index.setKey(entry.getKey());
                }
                weatherIndices.add(index);
            }
            if (weatherIndexes == null) {
                weatherIndexes = new ArrayList<>();
            }
            weatherIndexes.clear();
            if (weatherIndexList == null) {
                weatherIndexList = new ArrayList<>();
            }
            weatherIndexList.clear();
            // Fills both lists from the same source: the banner list gets the first three entries
            // and the dialog list the first seven. With ten entries, i = 0 to 2 go into both
            // lists, i = 3 to 6 only into weatherIndexList, and the loop stops at i = 7.
            for (int i = 0; i < weatherIndices.size(); i++) {
                if (i < 3) {
                    weatherIndexes.add(weatherIndices.get(i));
                }
                if (i >= 7) {
                    break;
                }
                weatherIndexList.add(weatherIndices.get(i));
            }
            // The adapter exists from init onward, so this redraws the banner with the new first
            // three indexes.
            if (indexBannerAdapter != null) {
                indexBannerAdapter.setDatas(weatherIndexes);
                indexBannerAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 显示更多天气指数对话框
     */
    private void showWeatherIndexDialog() {
        // A single dialog instance is reused, and it is shown only while the fragment manager is
        // alive and the dialog is not already added, so repeated taps do not add it twice.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog",
                    weatherIndexList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city search request with result code 5001 is handled; any other result is
        // ignored.
        if (requestCode == 5000
                && resultCode == 5001) {
            if (data != null) {
                // Missing extras fall back to -1 for type and locationId and to null for the
                // strings.
                int type = data.getIntExtra("type", -1);
                int locationId = data.getIntExtra("locationId", -1);
                String locationName = data.getStringExtra("locationName");
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");
                // Type 1 carries coordinates and is ignored unless both latitude and longitude are
                // non-empty.
                if (type == 1) {
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        this.latitude = latitude;
                        this.longitude = longitude;
                        // currentCityName is filled here and updated whenever a coordinate pick is
                        // requested. Later coordinate picks compare against the last requested name.
                        if (StringUtils.isEmpty(currentCityName)) {
                            currentCityName = locationName;
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        } else if (!StringUtils.isEmpty(locationName)) {
                            // Skips the request only when the name is unchanged and no id pick
                            // came in between. For example, with currentCityName "A" and
                            // forceRefresh false, a pick named "A" does nothing; after a type 2 or
                            // 3 pick has set forceRefresh, the same pick reloads and clears the
                            // flag.
                            if (!(currentCityName.equals(locationName) && !forceRefresh)) {
                                forceRefresh = false;
                                currentCityName = locationName;
                                requestWeather(null, null, null, this.latitude, this.longitude);
                            }
                        }
                    }
                } else if (type == 2
                        || type == 3) {
                    // Types 2 and 3 identify the city by a numeric location id; -1 means no id was
                    // returned, and nothing happens.
                    if (locationId != -1) {
                        if (StringUtils.isEmpty(this.locationId)) {
                            this.locationId = locationId + "";
                            forceRefresh = true;
                            requestWeather(this.locationId, locationName, null, null, null);
                        } else {
                            String curLocationId = locationId + "";
                            // Picking the id that is already shown returns without a request and
                            // leaves forceRefresh unchanged; because refreshViews also writes
                            // this.locationId, the comparison is against the id of the data
                            // currently shown.
                            if (this.locationId.equals(curLocationId)) {
                                return;
                            }
                            this.locationId = curLocationId;
                        }
                        // Setting forceRefresh ensures that a later coordinate pick whose name
                        // matches currentCityName still reloads, since the shown data now come
                        // from this id pick.
                        forceRefresh = true;
                        requestWeather(this.locationId, locationName, null, null, null);
                    }
                }
            }
        }
    }

}
