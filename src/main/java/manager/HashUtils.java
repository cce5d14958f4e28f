package manager;

import com.blankj.utilcode.util.AppUtils;

/**
 * Build environment checks.
 */
public class HashUtils {
    /** A debuggable build talks to the test server (QFQ_DM_DATA4_API_TEST). */
    public static boolean isDebugEnv() {
        return AppUtils.isAppDebug();
    }
}
