// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// An ad event handed to NativeAdListener.onAdEvent; no member of it is read.
package ad.event;

public class MessageEvent {
}
