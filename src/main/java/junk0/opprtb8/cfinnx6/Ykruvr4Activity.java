/*
 * Calls readAlpha with a constant boolean, then sets its layout; both helpers return fixed values.
 */
package junk0.opprtb8.cfinnx6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ykruvr4Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Evaluates to true: (true ? false : false) is false, so the && is false, ! makes it true,
        // and false ^ true is true.
        readAlpha(false ^ (!((true ? false : false) && ((false || true) && true))));

        setContentView(R.layout.junk0_opprtb8_cfinnx6_activity_ykruvr4);
    }
    
    public static float readAlpha(boolean a){
        return .32472736f;
    }
    
    public static int readCode(String a){
        return 515852238;
    }
}
