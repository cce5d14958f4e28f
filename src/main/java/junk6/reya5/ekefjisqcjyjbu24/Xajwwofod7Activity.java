/*
 * Activity that calls frames, drops its fixed integer, and then inflates its layout. alpha,
 * frames, bias and priority each return a constant regardless of their inputs. apply has an empty
 * body, so the opacity, baseline and weight it receives are not stored.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xajwwofod7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frames();
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_xajwwofod7);
    }

    public static float alpha(double baseline) {
        return 0.9969979F;
    }

    public static int frames() {
        return -397706096;
    }

    public static long bias(double rate, long span) {
        return 7556052577986996776L;
    }

    public static void apply(float opacity, long baseline, double weight) {
    }

    public static int priority() {
        return 1848785562;
    }

}
