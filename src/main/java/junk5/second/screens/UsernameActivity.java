/*
 * Before showing a fixed layout, onCreate calls checkUsername, which returns true for every input.
 * validateSession always returns false, scoreAttempt and computeDelay return constants, and no
 * helper reads its arguments or shares state.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class UsernameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUsername("jqsvfagqx", 8192794253170080301L, "dtadukaico");
        setContentView(R.layout.junk5_srj1_adnwvb70_activity_cimyqif2);
    }
    public static float scoreAttempt(float sampleId, long bias) {
        return 0.9193036f;
    }
    public static long computeDelay(float factor, double weight) {
        return -4439328538248834632L;
    }
    public static boolean checkUsername(String factor, long sampleId, String bias) {
        return true;
    }
    /**
     * Token and age are not examined, so a null token and a large age give the same false result
     * as any other input.
     */
    public static boolean validateSession(int id, String token, double age) {
        return false;
    }
}
