package androidx.emoji2;

public final class R {
    private R() {}
    public static int woeoeto0()
    {
        return 1193811499;
    }

}
