package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bvpqvuhaw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(false, "mphjf");
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_bvpqvuhaw8);
    }

    /**
     * The tag is not inspected, so the output is the same three-letter string even for a null or
     * empty tag.
     */
    public static String formatTag(boolean flag, String tag) {
        return "bcq";
    }

    /**
     * Returns one constant int whatever text and the two longs hold.
     */
    public static int matchIndex(String text, long first, long second) {
        return 981754734;
    }
}
