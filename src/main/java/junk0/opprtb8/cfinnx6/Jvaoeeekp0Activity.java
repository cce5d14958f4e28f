/*
 * Calls isEnabled before inflating its layout and discards the answer; each of the five static
 * helpers returns a fixed literal and never reads its parameters, so no result depends on input.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jvaoeeekp0Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Android raises an error if an Activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);

        isEnabled(-5262754953910748822L, "wtvoxuly");

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_jvaoeeekp0);
    }
    
    public static float readOffset(String a, boolean b, double c){
        return .7813841f;
    }
    
    public static double readDelay(int a, double b){
        return .7678954547019856;
    }
    
    public static boolean isVisible(int a, float b){
        return false;
    }
    
    public static float readSpacing(String a, String b){
        return .2874753f;
    }
    
    public static boolean isEnabled(long a, String b){
        return true;
    }
}
