/*
 * Inflates one layout after calling jpegQualityLevel. That method takes no input and always
 * returns the same negative int.
 */
package junk6.irqme8.ejclgehxctc107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qsawgqc0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        jpegQualityLevel();
        setContentView(R.layout.junk6_irqme8_ejclgehxctc107_activity_qsawgqc0);
    }

    public static int jpegQualityLevel() {
        return -1081187863;
    }
}
