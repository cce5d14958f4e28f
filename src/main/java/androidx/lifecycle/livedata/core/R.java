package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}
    public static long iafw0(float a,int b,long c)
    {
        return 4871049454886463090L;
    }
    public static int gjmsyf0(int a,long b,double c)
    {
        return 482104721;
    }

}
