/*
 * Calls readSlot with fixed arguments before setting its layout and ignores the int result; the
 * five static helpers return constants and read none of their parameters.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ksegdnurd2Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSlot(.9590344743197269, true);

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_ksegdnurd2);
    }
    
    public static float readBrightness(int a){
        return .46159047f;
    }
    
    /**
     * Returns false for every int, including negative ones.
     */
    public static boolean isLocked(int a){
        return false;
    }
    
    public static float readSharpness(boolean a, boolean b){
        return .7221826f;
    }
    
    public static int readSlot(double a, boolean b){
        return 1472469365;
    }
    
    public static float readTilt(double a){
        return .6983119f;
    }
}
