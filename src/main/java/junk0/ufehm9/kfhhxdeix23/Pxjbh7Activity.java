/*
 * Calls readUnit(false) and drops the String before inflating the layout; the three static helpers
 * return fixed values independent of their arguments.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pxjbh7Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readUnit(false);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_pxjbh7);
    }
    
    public static float readSpeed(float a, double b){
        return .7630034f;
    }
    
    /**
     * Gives the same String whether a is true or false.
     */
    public static String readUnit(boolean a){
        return "luhqaosd";
    }
    
    public static String readName(){
        return "mmohmobrt";
    }
}
