package app.core2;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;
    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
    public static Context getAppContext() {
        return appContext;
    }

}
