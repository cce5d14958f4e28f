// Stand-in for the CSJ SDK bridge protocol (com.bykv.vk.openvk): Result of a bridge call.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
