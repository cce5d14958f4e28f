// Stand-in for the maker's SDK bean vch.qqf.common.bean.QfqSdkInfo (not served): values read from the manifest.
package vch.qqf.common.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.utils.QfqSystemUtil;

public class QfqSdkInfo {
    private final String appChannel;
    private final boolean debug;
    private final JSONObject customConfig = new JSONObject();
    private final QfqNetworkLoader networkLoader = new QfqNetworkLoader();

    public QfqSdkInfo(Context context) {
        this.appChannel = QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
        this.debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return debug;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        return networkLoader;
    }
}
