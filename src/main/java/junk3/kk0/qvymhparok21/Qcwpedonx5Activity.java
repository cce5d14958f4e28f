/*
 * Shows one screen that inflates its layout and then calls sessionTimeout with fixed arguments.
 * The scoring and timeout helpers return literals unaffected by input, and the two void helpers
 * have empty bodies, so nothing is logged or stored.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qcwpedonx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_qcwpedonx5);
        sessionTimeout("nebpmwmuxo", 698602898, 0.14285266f);
    }

    public static float securityScore(float passes, boolean isEncrypted, boolean passed) {
        return 0.9079166f;
    }

    public static float getPasswordAge() {
        return 0.075827956f;
    }

    /**
     * Gives the same int for any count, including zero or negative.
     */
    public static int sessionTimeout(String secret, int count, float signature) {
        return 1950805621;
    }

    public static void logSecurityEvent(boolean encrypted, String api, long data) {

    }

    public static void requireTwoFactor(boolean token, double session, float apiKey, String user) {

    }
}
