/*
 * Compound view that pairs a DropWaveView with a text label for humidity. setHumidityData formats
 * the raw string into the label and, when the string carries a percent sign, animates the wave to
 * the number in front of it.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.core.R;

/**
 * desc:湿度
 */
public class HumidityView extends RelativeLayout {

    
    private DropWaveView waveView;
    private TextView humidityValue;


    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        waveView = findViewById(R.id.drop_view);
        humidityValue = findViewById(R.id.tv_humidity_value);
    }

    public void setHumidityData(String humidityStr) {
        // Empty or null input leaves the label showing its previous text.
        if (humidityValue != null && !StringUtils.isEmpty(humidityStr)) {
            String format = getResources().getString(R.string.pub_identify_humidity_percent);
            // The whole input, including any percent sign, is passed into the resource pattern.
            humidityValue.setText(String.format(format, humidityStr));
        }
        
        // The wave updates only when the string has a '%'. It uses the digits before the first
        // one, so "65%" gives 65. A fractional prefix such as "65.5%" is truncated to 65, and
        // spaces around the number are ignored.
        if (!StringUtils.isEmpty(humidityStr) && humidityStr.contains("%") && getContext() != null) {
            int percentIndex = humidityStr.indexOf("%");
            if (percentIndex != -1) {
                String value = humidityStr.substring(0, percentIndex).trim();
                if (!StringUtils.isEmpty(value)) {
                    // A prefix that is not a number, such as "about 65%", makes parseFloat throw
                    // NumberFormatException, which reaches the caller.
                    int valueInt = (int) Float.parseFloat(value);
                    // Each call restarts the wave animation from empty.
                    waveView.setPercent(valueInt);
                }
            }
        }
    }

}
