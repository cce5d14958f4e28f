/*
 * Calls readSeed, whose long result is ignored, and then inflates its layout; readSeed takes no
 * arguments and returns the same constant on every call.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hvoyjmqw0Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSeed();

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_hvoyjmqw0);
    }
    
    public static long readSeed(){
        return 1220859189075317789L;
    }
}
