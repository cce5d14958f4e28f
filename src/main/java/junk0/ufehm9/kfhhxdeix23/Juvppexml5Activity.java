/*
 * Calls readTag and discards its String before setting the layout; readTag, readScale and
 * readMargin each return a fixed literal, and readTag ignores both arguments.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Juvppexml5Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTag(.05700367348505697, 302059914);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_juvppexml5);
    }
    
    public static String readTag(double a, int b){
        return "uuoxodsxvi";
    }
    
    /**
     * Takes no input and returns the same double on every call.
     */
    public static double readScale(){
        return .07353835797721342;
    }
    
    public static float readMargin(){
        return .04021865f;
    }
}
