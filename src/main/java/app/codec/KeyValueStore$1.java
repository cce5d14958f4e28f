/*
 * Static methods ignore their arguments and return fixed constants; KeyValueStore's public
 * constructor takes this type.
 */
package app.codec;

public class KeyValueStore$1 {
    public static boolean run(int seed, boolean nonce) {
        return true;
    }

    public static double encode(int ts, double label) {
        return 0.9698104161842221;
    }

    public static int decode(double path) {
        return -1996051214;
    }
}
