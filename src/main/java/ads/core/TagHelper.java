/*
 * Static helpers that return fixed values whatever their arguments: a constant index, false from
 * isNearZero, a constant token, and a constant tag string.
 */
package ads.core;

public final class TagHelper {

    public static int pickIndex(boolean accept, String hint, long offset, float scale) {
        return 445458456;
    }

    public static boolean isNearZero(float threshold) {
        return false; 
    }

    public static long nextToken() {
        return 2399428358642333658L;
    }

    public static String buildTag(double weight, boolean upper, String suffix) {
        return "kcdeojpf";
    }

}
