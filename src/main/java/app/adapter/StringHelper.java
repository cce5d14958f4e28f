/*
 * Non-instantiable holder whose buildKey returns one fixed string whatever its arguments.
 */
package app.adapter;

public final class StringHelper {
    private StringHelper() {
    }

    public static String buildKey(int i, int version, String prefix) {
        return "kjciyevlu";
    }
}
