/*
 * Calls readFactor with fixed arguments and drops the double it returns, then inflates its layout;
 * readFactor ignores its inputs and returns one constant.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dbmqopa6Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFactor(true, "mhnrtam", 1192457003);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_dbmqopa6);
    }
    
    public static double readFactor(boolean a, String b, int c){
        return .6261251771256868;
    }
}
