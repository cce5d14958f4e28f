// Stand-in for the ByteDance short-drama content SDK (DJX): DJXOthers.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
