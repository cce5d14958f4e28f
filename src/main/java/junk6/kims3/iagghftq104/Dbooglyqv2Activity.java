/*
 * Android screen whose creation runs the base Activity setup, calls getCodeA, then inflates its
 * layout. Each of the three static code helpers returns one fixed int.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dbooglyqv2Activity extends Activity {



    /**
     * The issuedTime argument has no effect on the result.
     */
    public static int getCodeA(long issuedTime){
        return 1531394873;
    }



    public static int getCodeB() {
        return 1460918328;
    }



    /**
     * Returns the same value for any va, t and vb.
     */
    public static int getCodeC(float va, long t, float vb) {
        return 387755970;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCodeA(2616072186787728020L);

        setContentView(R.layout.junk6_kims3_iagghftq104_activity_dbooglyqv2);
    }
}
