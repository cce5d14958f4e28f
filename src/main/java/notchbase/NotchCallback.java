package notchbase;

/** Told once a notch adapter (notch/*) has laid out an activity's window: whether it has a notch, and its height. */
public interface NotchCallback {
    void onNotchReady(boolean hasNotch, int notchHeight);
}
