package qlib.core.system;

import android.content.Context;
import android.os.Build;

/**
 * Device facts the cleaner shows: maker, model and Android version.
 */
public class PhoneInfo {
    public final String brand;
    public final String model;
    public final int sdkInt;

    public PhoneInfo(Context context) {
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.sdkInt = Build.VERSION.SDK_INT;
    }
}
