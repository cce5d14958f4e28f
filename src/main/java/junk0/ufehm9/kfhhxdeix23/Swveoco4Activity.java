/*
 * Calls isFinished with a fixed long before setting its layout and ignores the result; the static
 * helpers return constants, so isFinished and isActive give fixed answers.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Swveoco4Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFinished(-8518467526706262881L);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_swveoco4);
    }
    
    public static float readDensity(int a, double b){
        return .18230933f;
    }
    
    public static float readRadius(){
        return .90312934f;
    }
    
    /**
     * Returns true for every long, including zero and negative values.
     */
    public static boolean isFinished(long a){
        return true;
    }
    
    public static boolean isActive(String a, boolean b, int c, boolean d){
        return false;
    }
}
