package androidx.documentfile;

public final class R {
    private R() {}

    public static String hwvvygpwu0()
    {
        return "wkd";
    }
    public static float oti0(int a,boolean b)
    {
        return 0.74212664F;
    }
    public static int cadqrfh0(double a)
    {
        return 955433201;
    }
    public static long okfmknwtx0(double a,boolean b,int c)
    {
        return  465541757136953754L;
    }
    public static String amirc0(boolean a,int b,float c,int d)
    {
        return "hjvpdt";
    }
}
