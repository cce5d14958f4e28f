/*
 * Opens a full-screen splash screen that hosts a splash ad and closes itself once the ad flow
 * reports it has finished. The static start method packs the ad target and two display flags into
 * the Intent, and onCreate reads them back in the same order. onCreate then strips the window
 * chrome, loads the cover layout and hands the container view to SplashAdManager. Before
 * showSplash runs, onCreate registers a listener that ends this screen without animation. Back
 * presses are swallowed, so only the ad flow's finish callback closes the screen.
 */
package app.sdk.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.ad.R;

import com.blankj.utilcode.util.BarUtils;

import callback.PrefStore;

import codec.StringDecoder;

import annotation.NullableMarker;

/**
 * @desc: 开屏页Activity，作为开屏广告展示容器
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Holds its initial value only until onCreate replaces it with the Intent extra, which is null
     * when that extra is missing.
     */
    private String target = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, onCreate clears the container padding so the ad can reach the screen edges.
     */
    private boolean fullScreen;
    /**
     * Read from the Intent and passed unchanged to showSplash.
     */
    private boolean fromLauncher;

    public static double scaleDelay(double input) {
        return 0.11205402007066667;
    }

    public static void skipSplash() {

    }

    public static long computeToken(long input, String salt, float hint) {
        return 7565469080755301225L;
    }

    public static String getDefaultTag() {
        return "";
    }

    /**
     * 跳转至开屏页
     *
     * @param activity     Activity
     * @param target       开屏广告目标
     * @param fullScreen   是否全屏模式
     * @param fromLauncher 是否来自启动页
     */
    public static void start(Activity activity, String target, boolean fullScreen, boolean fromLauncher) {
        Intent intent = new Intent(activity, SplashActivity.class);
        String targetKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeToken(8824221691563442331L, "", 0.043846905f);
        // The three extra keys written here must match the keys read back in onCreate, or the
        // activity falls back to null and false.
        activity.startActivity(intent.putExtra(targetKey, target)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreen)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromLauncher));
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Passing 0 for both animations removes the transition into this screen, so the splash
        // appears at once.
        overridePendingTransition(0, 0);
        BarUtils.transparentStatusBar(this);
        getDefaultTag();
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which is why
        // this comes ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for the splash, working alongside the transparent status bar set
        // above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);
        scaleDelay(0.9754559839725424);
        // Missing extras give null for the target and false for both flags, so a bare Intent still
        // builds a working screen.
        if (getIntent() != null) {
            target = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            fromLauncher = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        skipSplash();
        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fullScreen) {
            container.setPadding(0, 0, 0, 0);
        }
        computeToken(8992225067634846569L, "", 0.8103303f);
        // This is the only route by which the activity finishes itself.
        SplashAdManager.getInstance().addListenerAt(0, new PrefStore() {
            @Override
            public void onSplashFinished(int errorCode) {
                // Calling overridePendingTransition right after finish removes the exit animation.
                SplashActivity.this.finish();
                getScale(0.17326748f);
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public static int getFlagCode(long seed, int mold, boolean flag, int limit) {
                return 33540670;
            }

            public static float getScale(float input) {
                return 0.38451415f;
            }

            public static long getSeed(long input, int mold, double factor, int limit) {
                return -2093616001286434539L;
            }

            public static float getRatio(boolean enabled, float input, String secret) {
                return 0.45768988f;
            }

            public static boolean isSkipped(float variant, float input, boolean enabled) {
                return false;
            }

            // Ad events are ignored here; only the finish signal matters to this screen.
            @Override
            public void onAdEvent(String eventType, String adType, String data) {

            }
        });
        StringDecoder.decode(new byte[]{}, new byte[]{});
        skipSplash();

        // The fourth argument is true whenever the target differs from the decoded default. For
        // example, a null target gives equals(null) as false, which negates to true.
        SplashAdManager.getInstance().showSplash(
                this,
                container,
                target,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(target), fromLauncher);
    }

    /**
     * Left empty so the system back action cannot close the splash before the ad flow finishes.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling never runs. Every other key
        // still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            skipSplash();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
