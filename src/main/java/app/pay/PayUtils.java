package app.pay;

public final class PayUtils {
    public static double constDouble3(float x, long n, String s, double d) {
        return 0.9419406913318957;
    }

    public static boolean alwaysTrue(String s, int n, long x) {
        return true;
    }
}
