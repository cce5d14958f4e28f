/*
 * Inflates a layout holding a text label and an AirPressureArcView. setData shows the given text
 * as is; when the text contains a space, it parses the part before the first space as a float and
 * animates the dial to that value.
 */
package com.app.weather.ui.signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.weather.R;

/**
 * @description 气压
 */
public class AirPressureView extends RelativeLayout {

    private TextView pressureValue;
    private AirPressureArcView arcView;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Attaches the inflated layout to this view. findViewById returns null for a missing id,
        // which is why setData checks both views.
        inflate.inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        pressureValue = (TextView) findViewById(R.id.tv_air_pressure_value);
        arcView = (AirPressureArcView) findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * 设置数据
     *
     * @param pressureText 气压文本，数值与单位以空格分隔
     */
    public void setData(String pressureText) {
        if (!StringUtils.isEmpty(pressureText)){
            if (pressureValue != null) {
                pressureValue.setText(pressureText);
            }
            //单位处理
            if (pressureText.contains(" ")){
                // Only the first token is used, so "1013.2 hPa" animates the dial to 1013.2. Text
                // without a space updates only the label, and a leading space gives an empty first
                // token that is skipped.
                String temp[] = pressureText.split(" ");
                if (temp != null && temp.length > 0){
                    String value = temp[0];
                    if (!StringUtils.isEmpty(value)){
                        if (arcView != null){
                            try {
                                arcView.setData(Float.parseFloat(value));
                            } catch (NumberFormatException e) {
                                // An unparsable number leaves the dial unchanged, while the label
                                // has already shown the text.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
