/*
 * Calls readCount before the layout is set and ignores the result; the other static helpers return
 * constants or, for apply, do nothing, whatever arguments they receive.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nfcemfhbn3Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCount(6666870630474567364L, "mqltapxrhl");

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_nfcemfhbn3);
    }
    
    /**
     * Returns the same int for every input, so the long and String arguments have no effect.
     */
    public static int readCount(long a, String b){
        return 394530718;
    }
    
    public static void apply(boolean a, float b, boolean c, String d){
    }
    
    public static boolean isReady(long a){
        return true;
    }
    
    public static String readLabel(long a, String b){
        return "vspmp";
    }
    
    public static double readLevel(int a){
        return .7490773685114182;
    }
}
