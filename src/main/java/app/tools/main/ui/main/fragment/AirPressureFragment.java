/*
 * Holds the latest air-pressure string and passes it to an AirPressureView, holding it back while
 * the fragment is hidden. setPressureData stores the string and pushes it at once if the fragment
 * is shown; otherwise it marks the data pending. When onHiddenChanged reports the fragment shown
 * again, the stored string is pushed. Only the newest string is kept, so several calls while
 * hidden deliver only the last one.
 */
package app.tools.main.ui.main.fragment;

import android.os.Bundle;

import app.common.pub.ui.base.BaseFragment;
import app.tools.main.R;
import com.app.weather.ui.signin.view.AirPressureView;

/**
 * 类名：AirPressureFragment
 */

public class AirPressureFragment extends BaseFragment {
    
    public AirPressureFragment() { 
    }

    private AirPressureView pressureView;
    private String pressureData;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews runs first so that pressureView is bound before anything can push data to it.
        initViews();
        initListeners();
        initData();
    }
    

    private void initViews() {
        pressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only onHiddenChanged updates this flag. It starts true, as a fragment starts shown; one added
     * hidden gets onHiddenChanged(true) first, so its data stays pending until it is shown.
     */
    private boolean shown = true;
    /**
     * Set when data arrives while hidden and cleared once that data has been delivered on show.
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
        if (shown && pendingData) {
            pendingData = false;
            // If the view is not bound yet, nothing is drawn, but the string is still kept in
            // pressureData.
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }


    private void initListeners() {
    }

    private void initData() {
    }

    /**
     * Called from outside; the string is stored in every case, so a later show can redraw it.
     */
    public void setPressureData(String data) {
        this.pressureData = data;
        if (shown) {
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            pendingData = true;
        }
    }
}
