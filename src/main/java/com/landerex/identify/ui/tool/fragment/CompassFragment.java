/*
 * Shows a compass. Accelerometer and magnetic-field readings are low-pass filtered in
 * onSensorChanged and turned into an azimuth in degrees. That azimuth is posted to the UI thread,
 * where updateNeedle turns the needle along the shorter arc and prints the angle with a direction
 * name. Alongside this it gets a one-shot location fix, reverse-geocodes it on an IO thread and
 * shows the admin area and locality; if permission or GPS is missing, a dialog whose positive
 * result starts the same flow is shown instead. Views must be found in onCreateView before
 * initSensorsAndLocation runs, and the sensorManager set there is what onResume registers against.
 */
package com.landerex.identify.ui.tool.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import app.tools.module.R;
import com.dorvitra.app.ui.tool.dialog.LocationPermissionDialog;

import callback.OnResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends BaseToolFragment implements SensorEventListener {

    private ImageView needleView;

    private TextView dataText;

    private TextView authorizeText;

    /**
     * Filtered gravity vector, starting at zeros and updated in place by onSensorChanged;
     * magnetValues below is filtered the same way.
     */
    private float[] accelValues = new float[3];

    private float[] magnetValues = new float[3];

    private SensorManager sensorManager;

    /**
     * Latest heading in degrees, kept in [0, 360) by onSensorChanged and read by updateNeedle and
     * getDirectionName on the UI thread.
     */
    private float azimuth = 0;

    /**
     * Heading the previous needle animation was built from; it is the start angle of the next
     * animation.
     */
    private float lastAzimuth = 0;

    private TextView locationText;

    private LocationManager locationManager;

    private LocationPermissionDialog locationTipDialog;


    /**
     * Starts location only when fine location is granted and the GPS provider is enabled; if
     * either is missing, the tip dialog opens instead. It needs findViews to have run, since
     * authorizeText is touched here.
     */
    private void initSensorsAndLocation() {

        if (!hasRequiredSensors()) {

            // The warning only toasts: the method goes on and still sets sensorManager and the
            // location path.
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));

        }

        // Must be set here, because onResume uses it right after onCreateView.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);



        locationManager = (LocationManager)getApplicationContext()
            .getSystemService(Context.LOCATION_SERVICE);
        boolean isPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isGpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isPermission && isGpsOpen){

            startLocationUpdates();

        }else{

            showLocationTipDialog();

            // authorizeText reopens the dialog when tapped, and it is only shown when backEnabled
            // is false.
            if (!backEnabled){

                authorizeText.setVisibility(View.VISIBLE);

            }

        }

    }


    private void showLocationTipDialog() {

        // The dialog is created once and reused, and its listener is attached again on every call.
        if (locationTipDialog == null){
            locationTipDialog = new LocationPermissionDialog();

        }

        locationTipDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean result) {

                // A positive result starts updates and hides the retry text; a negative one shows
                // that text only when backEnabled is false.
                if (result){

                    startLocationUpdates();

                    authorizeText.setVisibility(View.INVISIBLE);

                }else{

                    if (!backEnabled){

                        authorizeText.setVisibility(View.VISIBLE);

                    }

                }

            }

        });

        // Showing needs an attached fragment, a live child manager and a dialog not already added,
        // so repeated taps on authorizeText do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !locationTipDialog.isAdded()){

            locationTipDialog.showIn(getChildFragmentManager());

        }

    }

    private void refreshCompass() {

        updateNeedle();

    }


    private void initClickListeners() {

        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());

    }

    /**
     * Cardinal sectors span 30 degrees around 0, 90, 180 and 270 with both ends inclusive, and the
     * diagonal sectors fill the open 60-degree gaps between them. For example, 15 gives the north
     * name, 15.5 northeast and 200 southwest. For any value in [0, 360) exactly one branch
     * matches.
     */
    private String getDirectionName() {

        String directionName = null;

        if (azimuth <= 15 || azimuth >= 345) {

            directionName = "北";

        }else if (15 < azimuth && azimuth < 75) {

            directionName = "东北";

        }else if (75 <= azimuth && azimuth <= 105) {

            directionName = "东";

        }else if (105 < azimuth && azimuth < 165) {

            directionName = "东南";

        }else if (165 <= azimuth && azimuth <= 195) {

            directionName = "南";

        }else if (195 < azimuth && azimuth < 255) {

            directionName = "西南";

        }else if (255 <= azimuth && azimuth <= 285) {

            directionName = "西";

        }else if (285 < azimuth && azimuth < 345) {

            directionName = "西北";

        }

        return directionName;
    }

    /**
     * The current one-shot listener, kept so that startLocationUpdates and onDestroy can remove
     * it.
     */
    private LocationListener locationListener;


    private void reverseGeocode(Location location) {

        if (location != null) {

            // The Geocoder lookup can block, so it runs on a ThreadUtils IO thread, and onSuccess
            // and onFail come back to the main thread where locationText is set.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>(){

                @Override
                public List<Address> doInBackground() throws Throwable {

                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

                    // Asks for at most one address.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                }

                @Override
                public void onSuccess(List<Address> result) {

                    if (result != null && result.size() > 0){

                        Address address = result.get(0);

                        if (address != null){

                            String admin = address.getAdminArea();//省份

                            String local = address.getLocality();//城市

                            // With both parts present they are joined with no separator. If admin
                            // is empty the locality alone is shown, and that branch is also taken
                            // when both are empty.
                            if (!StringUtils.isEmpty(admin) && !StringUtils.isEmpty(local)){

                                locationText.setText(admin + local);

                            }else if (StringUtils.isEmpty(admin)){

                                locationText.setText(local);

                            }else if (StringUtils.isEmpty(local)){

                                locationText.setText(admin);

                            }

                            // A found address ends here, so the failure toast only follows a null
                            // or empty list or a null first entry.
                            return;
                        }

                    }

                    // getResources needs an attached fragment, and the callback may arrive after
                    // the fragment has left.
                    if (isAdded()) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }

                }

                @Override
                public void onFail(Throwable t) {

                    super.onFail(t);

                    if (isAdded()) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }

                }

            });

        }

    }


    private void onAuthorizeClick() {

        showLocationTipDialog();

    }


    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        // NETWORK is checked after GPS, so when both are enabled the network provider wins, and
        // with only GPS enabled it is GPS.
        String provider = "";

        List<String> providers = locationManager.getProviders(true);

        if (providers.contains(LocationManager.GPS_PROVIDER)) {

            provider = LocationManager.GPS_PROVIDER;

        }

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {

            provider = LocationManager.NETWORK_PROVIDER;

        }

        // Removing the earlier listener first keeps repeated calls, from the dialog result or
        // authorizeText, from stacking listeners.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {

                if (location != null) {

                    reverseGeocode(location);

                }

                // Unregisters after the first fix, so each call leads to a single geocode.
                locationManager.removeUpdates(this);

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {

            }

            @Override
            public void onProviderDisabled(@NonNull String s) {

            }

        };

        // Zero minimum time and distance ask for the first fix as soon as possible, and the
        // listener stops itself after it.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);

    }


    /**
     * backEnabled is passed through the setter, and the args bundle stays empty.
     */
    public static CompassFragment newInstance(boolean backEnabled) {

        Bundle args = new Bundle();

        CompassFragment fragment = new CompassFragment();

        fragment.setBackEnabled(backEnabled);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The needle turns the shorter way, since (azimuth - last + 540) % 360 - 180 lies in [-180,
     * 180). For last 350 and azimuth 10: 10 - 350 + 540 = 200, 200 % 360 = 200, and 200 - 180 =
     * 20, so it turns from 350 to 370 rather than back by 340. Adding 540 keeps the dividend
     * positive, because the difference ranges from -360 to 360 and Java's % keeps the sign.
     */
    private void updateNeedle() {

        RotateAnimation animation = new RotateAnimation(lastAzimuth,
            lastAzimuth + ((azimuth - lastAzimuth + 540) % 360 - 180), RotateAnimation.RELATIVE_TO_SELF
            , 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // This stores the normalized heading, such as 10 rather than the end angle 370, which is
        // the same needle position, so the next animation starts where this one ended.
        lastAzimuth = azimuth;

        // The int cast truncates, so 123.9 shows as 123, followed by the angle unit and the
        // direction name.
        dataText.setText(((int)azimuth)+getString(R.string.pub_identify_angle) + getDirectionName());

        animation.setDuration(200L);

        animation.setRepeatCount(0);

        // Keeps the needle at the end angle after the 200 ms animation instead of snapping back.
        animation.setFillAfter(true);

        needleView.startAnimation(animation);

    }

    /**
     * Both sensors are required, and onResume applies the same check before registering.
     */
    private boolean hasRequiredSensors() {

        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER) &&

            isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {

            return true;

        }else{

            return false;

        }

    }


    private void findViews() {

        needleView = (ImageView) findViewById(R.id.iv_compass_needle);

        dataText = (TextView) findViewById(R.id.tv_data);

        locationText = (TextView)findViewById(R.id.tv_location);

        authorizeText = (TextView) findViewById(R.id.tv_authorize);

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        findViews();

        initClickListeners();

        initSensorsAndLocation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a listener still waiting for its first fix.
        if (locationManager != null && locationListener != null) {

            locationManager.removeUpdates(locationListener);

        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops sensor callbacks while the fragment is paused, and onResume registers them again.
        if (sensorManager != null) {

            sensorManager.unregisterListener(this);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Both sensors use this same listener at game rate, and onSensorChanged tells them apart
        // by type.
        if (hasRequiredSensors()){

            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);

        }

    }

    @Override
    public String getTitle() {

        return getString(R.string.pub_identify_compass);

    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Serializes calls, so the filter step and the azimuth update happen together.
        synchronized (this) {

            // Each new value keeps 97% of the old one and 3% of the reading. From 0 with a steady
            // reading of 9.8, the first step gives 0.294, and after 100 events it reaches about 1
            // - 0.97^100, roughly 95% of the reading.
            final float alpha = 0.97f;// 用于过滤传感器的抖动

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues[0] = alpha * accelValues[0]
                    + (1 - alpha) * sensorEvent.values[0];
                accelValues[1] = alpha * accelValues[1]
                    + (1 - alpha) * sensorEvent.values[1];
                accelValues[2] = alpha * accelValues[2]
                    + (1 - alpha) * sensorEvent.values[2];
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues[0] = alpha * magnetValues[0]
                    + (1 - alpha) * sensorEvent.values[0];
                magnetValues[1] = alpha * magnetValues[1]
                    + (1 - alpha) * sensorEvent.values[1];
                magnetValues[2] = alpha * magnetValues[2]
                    + (1 - alpha) * sensorEvent.values[2];
            }

            // values receives the rotation matrix, the first argument, and R receives the
            // inclination matrix, which is not read afterwards; this local R hides the resource
            // class R inside this block.
            float[] values = new float[9];

            float[] R = new float[9];

            // getRotationMatrix returns false when the filtered gravity is too weak, such as just
            // after start while both arrays are near zero, and then nothing is updated.
            if (SensorManager.getRotationMatrix(values, R, accelValues, magnetValues)) {

                float[] orientations = new float[3];

                SensorManager.getOrientation(values, orientations);

                //从弧度转换为角度
                azimuth = (float) Math.toDegrees(orientations[0]);

                // getOrientation gives azimuth in radians from -π to π, so -180 to 180 degrees;
                // adding 360 and taking % 360 maps it into [0, 360), e.g. -90 becomes 270.
                azimuth = (azimuth + 360) % 360;

                // Views may only change on the UI thread, so the redraw is posted there.
                ThreadUtils.runOnUiThread(() -> refreshCompass());

            }

        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

}
