/*
 * Draws a temperature on a ThermometerLayout, holding the latest text while the view is unbound or
 * the fragment is hidden. setTemperature stores the text and either draws it or raises
 * pendingUpdate, and onCreateView and onHiddenChanged replay the stored text once the view exists
 * and the fragment is shown.
 */
package app.tools.main.ui.main.fragment;

import android.os.Bundle;

import app.common.pub.ui.base.BaseFragment;
import com.obmeren.identify.R;
import com.obnevia.app.ui.signin.thermometer.ThermometerLayout;

/**
 * 识别结果-温度计
 */

public class TemperatureFragment extends BaseFragment {

    private ThermometerLayout thermometerView;
    /**
     * Raised when a value arrived that could not be drawn yet; cleared when it is replayed.
     */
    private boolean pendingUpdate = false;
    private String temperatureText;
    /**
     * Starts true and follows onHiddenChanged, so a fragment that was never hidden counts as
     * shown.
     */
    private boolean shown = true;

    private void initThermometer() {
        thermometerView = (ThermometerLayout) findViewById(R.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initThermometer();
        if (pendingUpdate && shown) {
            pendingUpdate = false;
            setTemperature(temperatureText);
        }
    }


    public void setBodyFeeling(String temperatureFeeling) {
        if (thermometerView != null) {
            // Without a bound view the feeling text is dropped, not buffered.
            thermometerView.setBodyFeelingTemperature(temperatureFeeling);
        }
    }

    public void setTemperature(String temperatureText) {
        this.temperatureText = temperatureText;
        if (shown) {
            if (thermometerView != null) {
                try {
                    // The text must be a plain integer: "36" draws 36, while "36.5" or null
                    // throws, is only logged, and the previous value stays.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pendingUpdate = true;
            }
        } else {
            pendingUpdate = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        shown = !hidden;
        // The flag is cleared before the view check, so if the view is still unbound the stored
        // text is drawn only by a later setTemperature.
        if (shown && pendingUpdate) {
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
