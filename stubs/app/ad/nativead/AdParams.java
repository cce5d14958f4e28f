// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// The request parameters an ad is made with; no member of them is read.
package app.ad.nativead;

public class AdParams {
}
