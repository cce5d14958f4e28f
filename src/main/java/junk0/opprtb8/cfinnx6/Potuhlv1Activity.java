/*
 * Sets its layout, then calls readIndex and drops the returned int; apply accepts three values and
 * does nothing with them.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Potuhlv1Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_potuhlv1);

        readIndex();
    }
    
    /**
     * Returns one fixed negative int on every call.
     */
    public static int readIndex(){
        return -2113714319;
    }
    
    public static void apply(boolean a, int b, float c){
    }
}
