package androidx.lifecycle.runtime;

public final class R {
    private R() {}
    public static double lhsgev0(double a,int b)
    {
        return 0.4731875198075681;
    }
    public static double bbv0(float a)
    {
        return 0.09003866520240622;
    }
    public static void jnxjrso0(long a,boolean b)
    {

    }

    public static boolean fpmebskrn0(double a,float b,float c)
    {
        return false;
    }
    public static double vpkc0(String s,double a,int b,double c)
    {
        return 0.808000565641813;
    }
    public static final class id
    {
        public static final int view_tree_lifecycle_owner = 2131300823;
        private id() {}
        public static void mksfjmtmc0(double a,long b,long c)
        {

        }
    }
}
