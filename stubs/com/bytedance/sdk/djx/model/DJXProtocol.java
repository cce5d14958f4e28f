// Stand-in for the ByteDance short-drama content SDK (DJX): DJXProtocol (pay agreement).
package com.bytedance.sdk.djx.model;

public class DJXProtocol {
    public long id;
    public String url;
    public String name;
    public int type;
    public boolean isSigned;
}
