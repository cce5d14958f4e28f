/*
 * Shows a settings screen. onCreate requests an interstitial, writes a version line built from a
 * decoded format string and the app's version name, and sets a logo looked up by resource name
 * when it exists. It also makes the back view finish the activity and registers the activity as
 * the checkbox listener. Toggling the checkbox calls onCheckedChanged.
 */
package app.core.module.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdSdkFacade;
import app.core.module.R;

import java.util.Locale;

import codec.StringDecoder;

import app.ad.activity.OrientationFixActivity;

import app.device.AppInfoUtils2;
import app.device.ResourceUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseOffset("", 6280580099015764639L, 0.27470362f, "");

        // The interstitial request is made before setContentView, like in PermissionActivity but
        // with the last flag set to true.
        AdSdkFacade.showInterstitial(
            this,
            false,
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            true
        );
        setContentView(R.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(R.id.tv_version);
        String versionFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The version name is the only format argument. A format string with more placeholders
        // would throw MissingFormatArgumentException, and one with none would leave the version
        // out.
        tvVersion.setText(String.format(Locale.getDefault(), versionFormat, AppInfoUtils2.getVersionName(this)));

        int logoId = ResourceUtils2.getIconResId(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseRatio(true, 0.8707858510617299, "", 0.4367890847511381);
        // A resource id of 0 means no match, so the logo view keeps its layout default.
        if (logoId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        baseRatio(false, 0.15433534988229258, "", 0.7634371477145129);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
        isEnabled("");
    }

    public static String baseRatio(boolean a, double b, String c, double d) {
        return "";
    }

    public static int baseIndex(float a, double b) {
        return -1652187078;
    }

    public static boolean isEnabled(String a) {
        return false;
    }

    public static double baseOffset(String a, long b, float c, String d) {
        return 0.3147225417752566;
    }

    public static float parseRatio(String a) {
        return 0.8390131f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
