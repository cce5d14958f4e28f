/*
 * Static popup helpers that return fixed values: isValid always returns true, and defaultAlpha,
 * ratio and scale return constants; reset does nothing.
 */
package app.ui2;

public final class PopupDefaults {
    public static boolean isValid(long format, double digits, int cp, double scale){
        return true;
    }

    public static float defaultAlpha(){
        return 0.45291752F;
    }

    public static double ratio(){
        return 0.14488100673979376;
    }

    public static void reset(int age){}

    public static double scale(){
        return 0.8086480474064599;
    }
}
