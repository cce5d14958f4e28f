/*
 * Calls readNote with a fixed int, discards the String it returns and then sets the layout;
 * readNote returns one literal for any int.
 */
package junk0.ufehm9.kfhhxdeix23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qasmnk0Activity extends Activity  {

    /**
     * 画面生成処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readNote(-1503814626);

        setContentView(R.layout.junk0_ufehm9_kfhhxdeix23_activity_qasmnk0);
    }
    
    public static String readNote(int a){
        return "isppeamkr";
    }
}
