/*
 * Calls buildCode with two literals, discards the fixed string it returns, and then inflates one
 * layout. The int and long arguments are never read.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dbiolifrl4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildCode(1553108492, 1576498429820960510L);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_dbiolifrl4);
    }
    public static String buildCode(int n, long m) {
        return "fdww";
    }
}
