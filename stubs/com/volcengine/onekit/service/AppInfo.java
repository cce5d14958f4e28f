// Stand-in for ByteDance OneKit's com.volcengine.onekit.service.AppInfo (not on Maven Central): the
// app-description service the SDK reads; only the members app.appinfo.AbstractAppInfo implements.
package com.volcengine.onekit.service;

public interface AppInfo {
    enum Region { CN }

    String getAppName();

    String getChannel();

    int getVersionCode();

    String getVersionName();

    Region getRegion();
}
