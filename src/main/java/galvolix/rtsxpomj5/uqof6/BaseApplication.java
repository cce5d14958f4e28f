package galvolix.rtsxpomj5.uqof6;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application base; {@link #instance} is the running application.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
