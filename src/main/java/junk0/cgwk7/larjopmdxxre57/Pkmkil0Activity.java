/*
 * Displays one layout-backed screen; onCreate calls findIndex and then inflates the layout, while
 * the other static helpers return literals no matter their arguments.
 */
package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pkmkil0Activity extends Activity {

    /**
     * acceptsInput and isExpired return false for every input, including a null text, since no
     * parameter is dereferenced.
     */
    public static boolean acceptsInput(String text, int count, float ratio) {return false;}
    public static boolean isExpired(float value) {return false;}
    public static int findIndex(float value, String label) {return 1321616090;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findIndex returns a fixed number for any value and label; the result is not read.
        findIndex(0.07340282F, "klo");
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_pkmkil0);
    }

    /**
     * describeEvent and formatSegment return fixed strings, so no code, id or range values appear
     * in their output.
     */
    public static String describeEvent(int code, int other, long id, int level) {return "exsj";}
    public static String formatSegment(long start, float ratio, long end) {return "sgfrflfd";}

}
