/*
 * Calls readHeader, discards its String and then sets the layout; each of the four static helpers
 * returns a fixed literal, and none reads its parameters.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rshfuuiw3Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readHeader();

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_rshfuuiw3);
    }
    
    public static String readHeader(){
        return "lmnhjww";
    }
    
    public static int readHeight(double a, String b, boolean c, long d){
        return 890456310;
    }
    
    public static int readWidth(long a){
        return 1150544883;
    }
    
    /**
     * Returns one long constant for any combination of its four arguments, including null Strings.
     */
    public static long readStamp(double a, String b, long c, String d){
        return 8579648754657628593L;
    }
}
