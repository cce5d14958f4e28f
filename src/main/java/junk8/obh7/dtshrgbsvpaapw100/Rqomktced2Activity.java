package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rqomktced2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(0.5780303886389935, 0.78819877f);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_rqomktced2);
    }

    /**
     * level and ratio are neither read nor multiplied, so any pair gives the same fixed float.
     */
    public static float scaleLevel(double level, float ratio) {
        return 0.84938085f;
    }
}
