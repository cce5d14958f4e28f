package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mpbkc3Activity extends Activity {

    public static float scoreSample(int first, int second, long seed, boolean flag) {return 0.19414246F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreSample returns a fixed float for any arguments; the result is never read.
        scoreSample(2021723129, -1816792383, 8684206213205388083L, false);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_mpbkc3);
    }

}
