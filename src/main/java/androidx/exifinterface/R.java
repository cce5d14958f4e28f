package androidx.exifinterface;

public final class R {
    private R() {}
    public static String rbvwrebu0()
    {
        return "uwlrht";
    }

}
