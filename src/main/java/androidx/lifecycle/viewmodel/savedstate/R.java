package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static long smmvhms0(float a)
    {
        return -2298296365143148382L;
    }

    public static int jwjw0(float a,boolean b,float c,long ld)
    {
        return -689913984;
    }

    public static int jgynh0(float a,long b,String s,String c)
    {

        return 1201409959;
    }
    public static double uivdvha0(boolean a,String s,int b)
    {

        return 0.6596539141687571;
    }
    public static double xfh0()
    {
        return 0.6157873913610704;
    }

    public static final class id
    {
        public static final int view_tree_view_model_store_owner = 2131300825;
        public static final int view_tree_saved_state_registry_owner = 2131300824;

        public static long vmaymeyloa0(int a)
        {

           return -3483036424351761216L;
        }
        private id() {}

        public static String ipjtiq0()
        {

            return "hsevl";
        }
        public static boolean kqvlb0(double a)
        {
            return true;
        }
        public static String payslwtah0(float a,boolean b)
        {
            return "fjlfeoqby";
        }
    }
}
