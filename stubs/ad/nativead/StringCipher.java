// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// One loaded native ad as NativeAdListener hands it on; no member of it is read.
package ad.nativead;

public class StringCipher {
}
