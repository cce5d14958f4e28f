package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static long xpeqmdtr0(String a,int b)
    {
        return  5006400836779427176L;
    }
    public static float mswjcjdh0(double a,int b,float c,boolean rd)
    {
        return 0.7944673F;
    }

}
