// Stand-in for the AnyThink (TopOn) ad SDK: ATNativePrepareInfo.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
