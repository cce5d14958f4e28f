/*
 * Builds a compound view that shows a temperature on a ThermometerView plus two text lines, one
 * for the temperature and one for the felt temperature. Every constructor leads into the
 * three-argument one. That constructor inflates the child layout into this RelativeLayout and
 * caches the three child views. The two public setters then write to those cached views, skipping
 * any that the layout did not provide.
 */
package com.obnevia.app.ui.signin.thermometer;

import com.app.main.ui.signin.widget.ThermometerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

public class ThermometerLayout extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public ThermometerLayout(Context context) {
        // Chains with a null AttributeSet, so the view gets no XML attributes and still ends in
        // the three-argument constructor and init.
        this(context, null);
        logMetric(-5502032457243670493L, 0.08292750708593677);
    }

    public ThermometerLayout(Context context, AttributeSet attrs) {
        // Passes a default style attribute of 0, so no theme style attribute is consulted.
        this(context, attrs, 0);
        isFeatureDisabled(-1660775771);
    }

    public ThermometerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkStatus("eqojjnhfch", "ixdxoxeujv", -9012771619803368479L);

        // Runs only after super has set up the RelativeLayout, because inflation attaches children
        // to this view.
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below search them; a missing id leaves the matching field null, which
        // both setters check.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        checkStatus("cftrfsrk", "wtu", 6251330728465016755L);
        thermometerView = (ThermometerView) findViewById(R.id.thermometer_view);
        temperatureText = (TextView) findViewById(R.id.tv_temperature);
        bodyTemperatureText = (TextView) findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     */
    public void setBodyFeelingTemperature(String bodyFeelingTemperature) {

        if (bodyTemperatureText != null) {
            logMetric(-955607213495122241L, 0.16668631305670845);
            // StringUtils.isEmpty treats null and "" alike, so both go to the else branch.
            if (!StringUtils.isEmpty(bodyFeelingTemperature)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), bodyFeelingTemperature));
            } else {
                // The label is still set with an empty value, so blank input replaces any earlier
                // number instead of leaving it on screen.
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
        readSensorOffset("jyuetsaotr");
    }

    /**
     * 设置当前的温度
     */
    public void setTemperatureValue(int temperature){

        if(thermometerView != null) {

            thermometerView.setCurrentTempValue(temperature);
        }

        logMetric(8011546906652424510L, 0.28582445084425157);
        if(temperatureText != null) {

            // The int is turned into text before formatting, so 37 goes into the resource template
            // as "37".
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperature + ""));
        }
    }

    public static float readSensorOffset(String str) {
        return 0.041621327f;
    }

    public static boolean isFeatureDisabled(int i10) {
        return false;
    }

    public static void logMetric(long j10, double d10) {
    }

    public static long checkStatus(String str, String str2, long j10) {
        return 4375795373128809867L;
    }
}
