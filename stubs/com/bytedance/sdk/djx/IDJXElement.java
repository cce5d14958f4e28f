// Stand-in for the ByteDance short-drama content SDK (DJX): IDJXElement.
package com.bytedance.sdk.djx;

public interface IDJXElement {
}
