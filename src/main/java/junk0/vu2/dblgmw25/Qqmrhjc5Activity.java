/*
 * Calls readTimestamp before setting its layout and drops the long it returns; each static helper
 * returns a fixed literal, so readTimestamp does not read any clock.
 */
package junk0.vu2.dblgmw25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qqmrhjc5Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp();

        setContentView(R.layout.junk0_vu2_dblgmw25_activity_qqmrhjc5);
    }
    
    public static long readTimestamp(){
        return 1610908383061295312L;
    }
    
    public static float readTone(boolean a, boolean b){
        return .13109457f;
    }
    
    public static boolean isMuted(int a, boolean b, boolean c){
        return false;
    }
    
    /**
     * Returns the same long for any String, null included.
     */
    public static long readToken(String a){
        return -445157541379547535L;
    }
}
