package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ybuaon2Activity extends Activity {

    public static void refreshStats(int count, double ratio) {}
    public static float readRatio() {return 0.76715386F;}
    public static void clearBuffer() {}
    public static double computeDistance(String first, String second, boolean flag) {return 0.5191956866336986;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_ybuaon2);
        // readRatio returns a fixed float rather than reading anything; it is called after
        // the layout is set and its result is never used.
        readRatio();
    }

}
