// Stand-in for the ByteDance short-drama content SDK (DJX): DJXCombo (a pay plan).
package com.bytedance.sdk.djx.model;

public class DJXCombo {
    public long id;
}
