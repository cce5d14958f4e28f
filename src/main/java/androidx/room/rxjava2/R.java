package androidx.room.rxjava2;

public final class R {
    private R() {}

    public static double kwvyvrv0(int a)
    {
        return 0.5651923169392522;
    }

    public static void tviodpopym0(long a)
    {

    }

    public static String dxpokbxxi0(boolean a,boolean b,double c)
    {
        return "aqfagqaljx";
    }
    public static int ytgifxhh0(boolean a)
    {
        return 90778367;
    }

}
