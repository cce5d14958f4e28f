/*
 * Sends an OAID value to Logger under the "OAID" tag only when debugEnabled is set, writing null
 * as "<null>".
 */
package app.oaid;

import app.util5.Logger;

public final class OaidLogger {

    private static boolean debugEnabled;

    public static void logOaid(Object value) {
        if (!debugEnabled) {
            return;
        }
        String text = value == null ? "<null>" : value.toString();
        Logger.log("OAID", text);
    }
}
