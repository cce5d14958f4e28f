// Stand-in for the Tencent GDT (YLH) ad SDK: NativeUnifiedADData.
package com.qq.e.ads.nativ;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getImgUrl();

    List<String> getImgList();

    void destroy();
}
