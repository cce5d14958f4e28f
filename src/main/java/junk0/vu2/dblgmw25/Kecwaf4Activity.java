/*
 * Calls logEvent with fixed values before setting its layout; logEvent has an empty body, so the
 * call has no effect, and readKey returns one constant String.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kecwaf4Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("fcmvltsogf", "bucde", .34615093f, .5201089899053937);

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_kecwaf4);
    }
    
    public static void logEvent(String a, String b, float c, double d){
    }
    
    public static String readKey(){
        return "wgeuxcsto";
    }
}
