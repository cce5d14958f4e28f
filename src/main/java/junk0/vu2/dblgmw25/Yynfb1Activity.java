/*
 * Calls readShift with a fixed long and double, ignores the double it returns and then sets the
 * layout; readShift returns one constant for any input.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yynfb1Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readShift(-8195200292444845218L, .8885884800941871);

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_yynfb1);
    }
    
    public static double readShift(long a, double b){
        return .030351249458109186;
    }
}
