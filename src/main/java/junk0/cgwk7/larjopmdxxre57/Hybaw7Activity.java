package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hybaw7Activity extends Activity {

    public static void notifyListeners(boolean enabled, double level) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchTagName always returns the same literal; the result is not read, so the
        // layout does not depend on it.
        fetchTagName();
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_hybaw7);
    }

    public static float adjustGain(float gain) {return 0.9706417F;}
    public static String fetchTagName() {return "lsqhrlvhk";}
    public static String renderSummary(double min, double max) {return "pubbgmk";}

}
