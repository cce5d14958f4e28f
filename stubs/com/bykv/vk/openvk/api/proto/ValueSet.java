// Stand-in for the CSJ SDK bridge protocol (com.bykv.vk.openvk): ValueSet (typed key/value bag passed across the bridge).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    boolean isEmpty();
}
