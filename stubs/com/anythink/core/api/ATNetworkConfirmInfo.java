// Stand-in for the AnyThink (TopOn) ad SDK: ATNetworkConfirmInfo.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
