/*
 * Calls showToast with a literal message before setting a fixed layout. showToast, flashHighlight
 * and drawBadge have empty bodies, so they display nothing, while isDuplicate and hasPermission
 * return false for all inputs.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ToastActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToast("rlbfer");
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_rvibrdvp7);
    }
    public static boolean isDuplicate(long rawInput, String sourceString, String alphaFactor) {
        return false;
    }
    /**
     * Callers get false even for a null sourceString, since the argument is not read.
     */
    public static boolean hasPermission(float rawInput, String sourceString) {
        return false;
    }
    public static void flashHighlight(float rawInput) {
    }
    public static void drawBadge(int rawInput, int alphaFactor, float betaValue, float gammaScale) {
    }
    public static void showToast(String sourceString) {
    }
}
