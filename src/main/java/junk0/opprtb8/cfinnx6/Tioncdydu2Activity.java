/*
 * Sets its layout, then calls isExpired with a fixed long and ignores the answer; each static
 * helper returns a constant regardless of its arguments.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tioncdydu2Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_tioncdydu2);

        isExpired(970244390551561891L);
    }
    
    public static int readPriority(boolean a){
        return -993916299;
    }
    
    public static String readTitle(float a, String b, double c, String d){
        return "cxji";
    }
    
    /**
     * Returns false for every value of a.
     */
    public static boolean isExpired(long a){
        return false;
    }
}
