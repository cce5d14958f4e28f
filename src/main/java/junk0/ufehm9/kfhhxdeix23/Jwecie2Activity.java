/*
 * Calls readRate with four fixed arguments, ignores the result and then sets its layout; both
 * static helpers return constants and read none of their parameters.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jwecie2Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRate(-6625979920429518958L, true, -1434228146, 7981091713212493659L);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_jwecie2);
    }
    
    public static double readRate(long a, boolean b, int c, long d){
        return .1808531546461979;
    }
    
    /**
     * Returns the same String for any a, b and c.
     */
    public static String readHint(double a, float b, long c){
        return "xyuqbpo";
    }
}
