/*
 * Shows one screen that inflates its layout and then calls uploadAvatar, whose body is empty, so
 * no file or network work happens here.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hkqssgwgi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_big4_galqo60_activity_hkqssgwgi3);
        uploadAvatar(true, 0.7344053f, "gfarg");
    }

    public static void uploadAvatar(boolean w, float h, String type) {

    }
}
