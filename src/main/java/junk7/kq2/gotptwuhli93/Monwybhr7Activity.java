/*
 * onCreate calls computeAverage and discards its result before setting the layout.
 * computeDuration, computeAverage and buildLabel return constants. Their parameters are never
 * read, so NaN or null inputs yield the same output.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Monwybhr7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeAverage(0.48972833968971896, true, 0.8859951f);
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_monwybhr7);
    }
    public static long computeDuration(double x, boolean flag, float f, String s) {
        return 7660293565904135963L;
    }
    public static double computeAverage(double x, boolean flag, float f) {
        return 0.42589837428406974;
    }
    public static String buildLabel(String s, long n) {
        return "awacm";
    }
}
