/*
 * Keeps the latest humidity string and hands it to a HumidityView, deferring the hand-off while
 * the fragment is hidden. setHumidityData records the string and, when shown, draws it straight
 * away; when hidden it only sets pendingData. onHiddenChanged draws the recorded string as soon as
 * the fragment turns visible with data pending. Only the last string survives, so repeated updates
 * while hidden collapse into one redraw.
 */
package app.tools.main.ui.main.fragment;

import android.os.Bundle;

import app.common.pub.ui.base.BaseFragment;
import app.tools.main.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.weather.HumidityView;

/**
 * 类名：HumidityFragment
 */

public class HumidityFragment extends BaseFragment {
    
    private HumidityView humidityView;
    private String humidityData;
    public HumidityFragment() { 
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The view must be bound before other setup, since every data path reads humidityView.
        initViews();
        onInitHook();
        initListeners();
    }

    private void initViews() {
        humidityView = (HumidityView) findViewById(R.id.humidity_view);
    }

    /**
     * Only onHiddenChanged updates this flag. It starts true, as a fragment starts shown; one added
     * hidden gets onHiddenChanged(true) first, so its data stays pending until it is shown.
     */
    private boolean shown = true;
    /**
     * True only between an update received while hidden and the next show that delivers it.
     */
    private boolean pendingData = false;

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        shown = !hidden;
        // Delivery happens only on a hidden-to-shown change with data waiting; showing without
        // pending data changes nothing.
        if (shown && pendingData) {
            pendingData = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initListeners() {

    }

    private void onInitHook() {
        
    }

    /**
     * The field is overwritten before any check, so the hidden branch later draws this same value.
     */
    public void setHumidityData(String humidityData) {
        this.humidityData = humidityData;
        if (shown) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            pendingData = true;
        }
    }
}
