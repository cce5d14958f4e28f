// Stand-in for the ByteDance short-drama content SDK (DJX): DJXVip.
package com.bytedance.sdk.djx.model;

public class DJXVip {
    public boolean isVip;
    public long startTime;
    public long endTime;
    public String orderId;
}
