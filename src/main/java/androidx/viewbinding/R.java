package androidx.viewbinding;

public final class R {
    private R() {}

    public static String aaqtm0()
    {
        return "kor";
    }

    public static double hwd0(float a)
    {
        return 0.5723279452384226;
    }

    public static float ngarycwp0(String a,int b)
    {
        return 0.7515472F;
    }

    public static double kdapwpls0(double a)
    {
        return 0.7141390545364563;
    }
    public static void nyqhsry0(long a,boolean b,String s)
    {

    }

}
