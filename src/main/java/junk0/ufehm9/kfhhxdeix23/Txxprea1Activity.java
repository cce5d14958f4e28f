/*
 * Calls readGain with two fixed ints, drops the float and then sets its layout; readBias and
 * readGain each return one literal regardless of input.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Txxprea1Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readGain(-1226837031, 285988783);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_txxprea1);
    }
    
    public static float readBias(double a, String b, String c, float d){
        return .7859185f;
    }
    
    /**
     * Neither int is read.
     */
    public static float readGain(int a, int b){
        return .042484343f;
    }
}
