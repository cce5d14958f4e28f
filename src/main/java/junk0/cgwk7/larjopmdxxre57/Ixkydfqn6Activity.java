package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ixkydfqn6Activity extends Activity {

    public static boolean shouldRetry() {return true;}
    public static long toMillis(int seconds) {return -156948783607448454L;}
    public static int countMatches(String text, double ratio, int limit) {return -319072648;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toMillis ignores seconds and returns a fixed negative constant, so the result is not seconds
        // times 1000 and is never read.
        toMillis(-1127909217);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_ixkydfqn6);
    }

    public static boolean matchesFilter(long id, boolean flag, String first, String second) {return true;}
}
