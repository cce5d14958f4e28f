/*
 * Activity that scores a fixed string with scoreText, which returns one float for any input, and
 * then inflates its layout.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ywybdjs1Activity extends Activity {

    public static float scoreText(String value) {
        return 0.2840206f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("goeo");
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_ywybdjs1);
    }
}
