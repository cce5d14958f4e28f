package androidx.lifecycle.service;

public final class R {
    private R() {}
    public static String xfkdubhp0(String a,long b,String c)
    {
        return "wfqxtn";
    }
}
