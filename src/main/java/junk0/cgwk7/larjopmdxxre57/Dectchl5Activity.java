package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dectchl5Activity extends Activity {

    public static boolean hasPermission() {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_dectchl5);
        // hasPermission always returns true without consulting the system, and the result is never
        // read.
        hasPermission();
    }

}
