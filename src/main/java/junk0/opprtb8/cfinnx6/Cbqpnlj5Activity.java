/*
 * Inflates one fixed layout on creation, then calls a static helper and drops its float result;
 * each static helper returns a constant and ignores its arguments.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cbqpnlj5Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_cbqpnlj5);

        // Runs after the layout is set; the returned float is discarded.
        readRatio(-7689629256385675441L, "tcmpy");
    }
    
    public static float readRatio(long a, String b){
        return .2951212f;
    }
    
    public static void reset(){
    }
    
    public static double readWeight(String a, long b){
        return .6294681035793853;
    }
}
