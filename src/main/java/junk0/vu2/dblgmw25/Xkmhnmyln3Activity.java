/*
 * Only inflates its layout on creation; the four static helpers are not called here, and each
 * returns a fixed literal that ignores its arguments.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xkmhnmyln3Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_xkmhnmyln3);
    }
    
    public static double readPan(){
        return .5555030176473756;
    }
    
    /**
     * Returns one constant long for every float, including NaN.
     */
    public static long readDuration(float a){
        return 7250090395303523730L;
    }
    
    public static double readVolume(){
        return .10631820245022816;
    }
    
    public static double readPitch(String a, String b, int c){
        return .25582832531242516;
    }
}
