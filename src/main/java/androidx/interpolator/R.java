package androidx.interpolator;

public final class R {
    private R() {}

    public static long ovgf0(boolean b, boolean c, int i, int id)
    {
        return -8704401005819333216L;
    }
}
