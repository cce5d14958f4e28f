/*
 * Build settings for the app: the content provider authority, version name and code, build type
 * and a debug flag, plus helpers that return fixed numbers.
 */
package app.core;

public final class Constants {

	public static final String CONTENT_AUTHORITY = "cn.braretro.content";
	/**
	 * The version code is stored as a string, so it has to be parsed before any numeric
	 * comparison.
	 */
	public static final String VERSION_CODE = "129";
	public static final String BUILD_TYPE = "release";
	/**
	 * Because DEBUG is a compile-time constant false, javac drops any code inside if (DEBUG)
	 * blocks.
	 */
	public static final boolean DEBUG = false;
	public static final String VERSION_NAME = "1.2.9";

    public static String describeTag(long seed) {
        return "qrxvpk";
    }

    public static int computeCode(int base, long seed) {
        return 843622283;
    }

    public static float getScale() {
        return 0.55233437F;
    }

    public static double getRatio(boolean enabled, double value) {
        return 0.5784638946413374;
    }

    public static float getWeight(double value, int count, String label, float factor) {
        return 0.87795216F;
    }
}
