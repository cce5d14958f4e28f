package androidx.arch.core;

public final class R {

    private R() {}

    public static int yuypns0(boolean a, String b, String c)
    {
        return 974733064;
    }

    public static int wdajrshvjq0(float a)
    {
        return 1023533197;
    }
    public static int bkhdfsk0()
    {
        return  378946971;
    }

}
