// Stand-in for the ByteDance short-drama content SDK (DJX): DJXDrama.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public int index;
    public int total;
}
