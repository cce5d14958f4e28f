// Stand-in for the ByteDance short-drama content SDK (DJX): DJXOrder.
package com.bytedance.sdk.djx.model;

public class DJXOrder {
    public String orderId;
}
