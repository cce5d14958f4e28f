package androidx.cursoradapter;

public final class R {
    private R() {}

    public static float sgfyiftav0(double a, long b,long c,boolean d)
    {
        return 0.08409721F;
    }

    public static String sgbh0()
    {
        return "tldoo";
    }

    public static void juloxvyblc0()
    {

    }
}
