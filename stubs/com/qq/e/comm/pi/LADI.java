// Stand-in for the Tencent GDT (YLH) ad SDK: LADI (loaded ad data).
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
