// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// Hears a native ad's events (NativeAdController.setEventListener); no member of it is called.
package ad.listener;

public interface AdEventListener {
}
