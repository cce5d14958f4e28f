package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static float jmoibjb0(String a,double b)
    {
        return 0.0085247755F;
    }

    public static boolean abb0(int a,float b,String c,String d)
    {
        return true;
    }

    public static boolean eeboiismho0(boolean a,String s,float b,String c)
    {
        return true;
    }

    public static void aga0()
    {

    }

    public static int lxa0(long a)
    {
        return 817393297;
    }

}
