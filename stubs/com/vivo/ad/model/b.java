// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// The SDK's (obfuscated) ad model that candidates are bound from; no member of it is read here.
package com.vivo.ad.model;

public class b {
}
