// Stand-in for the ByteDance short-drama content SDK (DJX): DJXUser.
package com.bytedance.sdk.djx.model;

public class DJXUser {
}
