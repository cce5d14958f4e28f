package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Salofukhi10Activity extends Activity {

    public static int mapLevel(boolean flag) {return -1870778023;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapLevel returns the same negative number for either flag; the result is not read.
        mapLevel(false);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_salofukhi10);
    }

}
