package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qjbrcavqy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_qjbrcavqy1);
        isReady(0.6886767f, "wypedsix", 2070904281);
    }

    /**
     * Returns true for any ratio, text or count, including null text and a zero count.
     */
    public static boolean isReady(float ratio, String text, int count) {
        return true;
    }

    public static String codeLabel(int code) {
        return "sgvnek";
    }

    /**
     * The body is empty, so the four arguments have no effect.
     */
    public static void tickUpdate(boolean flag, float ratio, double factor, int count) {
    }
}
