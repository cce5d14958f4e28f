package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static boolean tvip0(long a){
        return true;
    }
    public static String nsjbvqtlv0(float a){
        return "dhnym";
    }

    public static int xchg0(boolean a,boolean b, long c,double d){
        return 1223173163;
    }
    public static void vbagqtxt0(long ct)
    {

    }
    public static float musofqp0(long a,boolean bool){
        return 0.9035106F;
    }
}
