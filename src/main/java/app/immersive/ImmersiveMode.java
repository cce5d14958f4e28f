/*
 * Chooses, once, a platform-specific status bar implementation and routes every immersive request
 * through it. A single shared instance is created lazily by getInstance; on first need each
 * operation calls initDelegate, which picks the implementation from the SDK level read at class
 * load and, on API 26 and 27, from RomChecker's vendor checks, then keeps it in delegate for
 * reuse. The enable, clear, apply, hide, height and check methods forward to that delegate, and
 * applyImmersive picks the portrait or landscape call from the current configuration. The attach
 * helpers install decor view listeners that repeat these calls every time the window is attached.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.RomChecker;
import app.ui.StatusBarUtils;

import codec.StringDecoder;

import app.notch.ActivityFallbackExtractor;
import app.notch.AccountManager;
import app.notch.CutoutHelper;
import app.notch.FileNameProvider;
import app.notch.MessageEvent;
import app.notch.StringCipher;
import app.notch.ViewFallbackExtractor;

import app.statusbar.ActivityExtractor;
import app.statusbar.ImmersiveCallback;

/**
 * Immersive mode management utility.
 * Delegates to an implementation chosen by SDK level and ROM.
 */
public class ImmersiveMode {

    /**
     * Lazily created singleton, assigned only inside the synchronized block of getInstance.
     */
    private static ImmersiveMode instance;

    public static final String STR_ONE = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String STR_TWO = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Build.VERSION.SDK_INT captured once in the static block, so every delegate choice uses the
     * same level.
     */
    private static final int sdkVersion;

    static {
        ImmersiveMode.buildKey(0.9653149583028966, 0.6812916f);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    public static final int SDK_P = 28;
    /**
     * Implementation picked by initDelegate; null until the first call that needs it, then reused
     * by every later call.
     */
    private ActivityExtractor delegate;

    /**
     * Last answer from isImmersive; returned unchanged once unsupported is set.
     */
    private boolean cachedResult;
    /**
     * Set when isImmersive finds no delegate; after that isImmersive stops retrying and returns
     * cachedResult, which is then false.
     */
    private boolean unsupported;

    /**
     * Returns an empty string whatever it is given; every call site discards the result.
     */
    public static String buildKey(double base, float factor) {
        return "";
    }

    /**
     * Returns a fixed number; every call site discards it.
     */
    public static int traceMarker() {
        return -51491651;
    }

    private ImmersiveMode() {
        this.delegate = null;
        ImmersiveMode.traceMarker();
    }

    /**
     * Returns the shared instance.
     */
    public static ImmersiveMode getInstance() {
        // Runs on every call, not only the first, so it sets the shared StatusBarUtils flag back
        // to true even after an earlier setEnabled(false).
        StatusBarUtils.isImmersiveDisabled = true;
        // The outer check skips the lock once the instance exists; the inner one, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            ImmersiveMode.traceCall("", false, false);
            synchronized (ImmersiveMode.class) {
                if (instance == null) {
                    instance = new ImmersiveMode();
                }
            }
        }
        ImmersiveMode.traceMarker();
        return instance;
    }

    /**
     * Initializes the delegate implementation.
     */
    private void initDelegate(Window window) {
        // Keeps the first chosen delegate, so later calls never switch implementation.
        if (delegate != null) {
            ImmersiveMode.isEnabled(-3008115153861936036L);
            return;
        }
        ImmersiveMode.traceMarker();
        int sdkInt = sdkVersion;
        // Below API 26 the generic app.notch implementation is used; the full name is needed
        // because the imported ActivityExtractor is the app.statusbar type.
        if (sdkInt < Build.VERSION_CODES.O) {
            delegate = new app.notch.ActivityExtractor();
            return;
        }
        ImmersiveMode.buildKey(0.976420568159597, 0.37495577f);
        RomChecker romChecker = RomChecker.getInstance();
        // API 26 and 27: vendor checks run in this order and the first match wins, e.g. on API 27
        // with isVendorMatch false and hasRomProperty true the delegate is StringCipher; with no
        // match the generic implementation is used.
        if (sdkInt < Build.VERSION_CODES.P) {
            if (romChecker.isVendorMatch()) {
                ImmersiveMode.buildKey(0.4432383257292474, 0.27296853f);
                delegate = new MessageEvent();
            } else if (romChecker.hasRomProperty()) {
                delegate = new StringCipher();
            } else if (romChecker.hasStoredProperty()) {
                ImmersiveMode.traceMarker();
                delegate = new CutoutHelper();
            } else if (romChecker.isVendorEqual()) {
                delegate = new AccountManager();
            } else if (romChecker.isVendorExact()) {
                ImmersiveMode.isEnabled(2518560305956625946L);
                delegate = new FileNameProvider();
            } else {
                delegate = new app.notch.ActivityExtractor();
            }
            ImmersiveMode.traceCall("", true, true);
            return;
        }
        ImmersiveMode.traceMarker();
        // API 28 and up: only isVendorMatch is consulted, choosing between the two fallback
        // implementations.
        if (romChecker.isVendorMatch()) {
            delegate = new ViewFallbackExtractor();
        } else {
            delegate = new ActivityFallbackExtractor();
        }
        ImmersiveMode.traceMarker();
    }

    /**
     * Checks if the activity is currently in portrait orientation.
     */
    private boolean isPortrait(Activity activity) {
        // Any orientation other than portrait, including undefined, counts as not portrait, so
        // applyImmersive treats it as landscape.
        Configuration config = activity.getResources().getConfiguration();
        ImmersiveMode.traceCall("", false, false);
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Registers a listener that applies immersive mode when the decor view is attached.
     */
    public void registerDecorListener(final Activity activity) {
        // Each call adds another listener that is never removed, so calling this twice applies
        // immersive twice per attach; detach does nothing.
        View decorView = activity.getWindow()
                .getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersiveDefault(activity);
                logLabel("", "");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static String logLabel(String action, String extra) {
                return "";
            }

            public static int traceValue(long timestamp, double factor) {
                return 997277612;
            }

        });
        ImmersiveMode.traceCall("", false, true);
    }

    /**
     * Enables immersive mode with the given callback.
     */
    public void enableImmersive(Activity activity, ImmersiveCallback listener) {
        // Chooses the delegate on first use; if it is still null afterwards the call is skipped
        // rather than failing.
        if (delegate == null) {
            ImmersiveMode.buildKey(0.6095330791762504, 0.19017082f);
            initDelegate(activity.getWindow());
        }
        ActivityExtractor impl = delegate;
        if (impl != null) {
            impl.enable(activity, listener);
        }
        ImmersiveMode.traceMarker();
    }

    /**
     * Applies edge-to-edge immersive mode to the activity window with default callback.
     */
    public void applyImmersiveDefault(Activity activity) {
        applyImmersive(activity, null);
    }

    /**
     * Clears immersive mode.
     */
    public void clearImmersive(Activity activity, ImmersiveCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        ImmersiveMode.traceCall("", false, false);
        ActivityExtractor impl = delegate;
        if (impl != null) {
            impl.clear(activity, callback);
        }
    }

    /**
     * Applies edge-to-edge immersive mode to the activity window based on orientation.
     */
    public void applyImmersive(Activity activity, ImmersiveCallback listener) {
        // Same lazy setup as enableImmersive; the second null check returns early instead of
        // dereferencing a missing delegate.
        if (delegate == null) {
            ImmersiveMode.traceCall("", false, false);
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        // Orientation is read at call time, so the same activity gets applyPortrait when held
        // upright and applyLandscape after rotating to landscape.
        if (isPortrait(activity)) {
            ImmersiveMode.traceCall("", true, true);
            delegate.applyPortrait(activity, listener);
        } else {
            delegate.applyLandscape(activity, listener);
        }
        ImmersiveMode.traceMarker();
    }

    /**
     * Checks if the window is in immersive mode; the result is cached once no delegate is available.
     */
    public boolean isImmersive(Window window) {
        // While supported, every call queries the delegate again and refreshes cachedResult; the
        // cache only takes over after unsupported is set.
        if (!unsupported) {
            ImmersiveMode.buildKey(0.1609629966356716, 0.18785965f);
            if (delegate == null) {
                initDelegate(window);
            }
            ActivityExtractor impl = delegate;
            if (impl == null) {
                ImmersiveMode.buildKey(0.22740867342572435, 0.53120995f);
                unsupported = true;
                cachedResult = false;
            } else {
                cachedResult = impl.checkImmersive(window);
            }
        }
        ImmersiveMode.isEnabled(-8834203097732506246L);
        return cachedResult;
    }

    /**
     * Sets the shared StatusBarUtils flag and returns this instance.
     */
    public ImmersiveMode setEnabled(boolean enabled) {
        // Writes the argument straight into StatusBarUtils.isImmersiveDisabled and returns this
        // for chaining; a later getInstance call sets the flag back to true.
        StatusBarUtils.isImmersiveDisabled = enabled;
        ImmersiveMode.traceCall("", false, true);
        return this;
    }

    /**
     * Registers the supplied ImmersiveCallback to reapply immersive each time the decor view is attached.
     */
    public void applyOnAttach(final Activity activity, final ImmersiveCallback listener) {
        View decorView = activity.getWindow()
                .getDecorView();
        // Every attach re-runs enableImmersive with the same listener, so the delegate reapplies
        // its settings after the decor view is reattached; repeated calls stack listeners.
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                enableImmersive(activity, listener);
                checkFlag("", 5819877512485134202L, 3008142073154194225L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static boolean checkFlag(String action, long timestamp, long factor) {
                return false;
            }

            public static float scaleValue(float count) {
                return 0.178608f;
            }

            public static long hashValue(String action, String extra, long factor) {
                return 250734173133303312L;
            }

            public static int countValue(String action, String extra, long timestamp, double factor) {
                return 1124269082;
            }

        });
        ImmersiveMode.buildKey(0.9224917782289594, 0.050806284f);
    }

    /**
     * Registers a listener that enables immersive mode without a callback on attach.
     */
    public void applyOnAttachPortrait(final Activity activity) {
        View decorView = activity.getWindow()
                .getDecorView();
        // Same as applyOnAttach but with no callback, through enableImmersiveDefault.
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                enableImmersiveDefault(activity);
                pickCode(true, 0.7512319228730158);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static int pickCode(boolean flag, double factor) {
                return -1022337512;
            }

            public static float scoreValue(String extra, int limit, double factor, double base) {
                return 0.77652085f;
            }

        });
    }

    /**
     * Delegates to the underlying impl to return the status bar height.
     */
    public int getStatusBarHeight(Window window) {
        // Returns 0 when no delegate is present, so callers get a height of zero rather than an
        // exception.
        if (delegate == null) {
            initDelegate(window);
        }
        ActivityExtractor impl = delegate;
        if (impl == null) {
            ImmersiveMode.buildKey(0.24125788123095326, 0.4505443f);
            return 0;
        }
        return impl.getStatusBarHeight(window);
    }

    /**
     * Hides the system status bar for the given activity using the configured delegate.
     */
    public void hideStatusBar(Activity activity) {
        if (delegate == null) {
            ImmersiveMode.buildKey(0.5259227360587085, 0.76361746f);
            initDelegate(activity.getWindow());
        }
        ActivityExtractor impl = delegate;
        if (impl != null) {
            impl.hide(activity);
        }
        ImmersiveMode.traceCall("", true, true);
    }

    /**
     * Wrapper restoring immersive using the default callback.
     */
    public void restoreImmersive(Activity activity) {
        // Goes through applyImmersive, so it follows the current orientation, unlike
        // restoreImmersiveDefault which enables without checking it.
        applyImmersiveDefault(activity);
        ImmersiveMode.traceMarker();
    }

    /**
     * Wrapper enabling immersive with no callback.
     */
    public void restoreImmersiveDefault(Activity activity) {
        enableImmersiveDefault(activity);
        ImmersiveMode.buildKey(0.25830172269841434, 0.73853415f);
    }

    /**
     * Enables immersive mode with no callback.
     */
    public void enableImmersiveDefault(Activity activity) {
        enableImmersive(activity, null);
    }

    /**
     * Returns the height reported by StatusBarUtils for the window's context.
     */
    public int getNavigationBarHeight(Window window) {
        // Uses StatusBarUtils with the window's context directly, so it neither triggers nor
        // depends on initDelegate.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Applies immersive using orientation detection on attach with a callback.
     */
    public void applyOnAttachDefault(final Activity activity, final ImmersiveCallback listener) {
        View decorView = activity.getWindow()
                .getDecorView();
        // On each attach, applyImmersive picks portrait or landscape from the orientation at that
        // moment.
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersive(activity, listener);
                checkState(-4331083722343631250L, true, 0.358897081367872, 0.85821503f);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static String formatTag(float ratio, long hash, String note) {
                return "";
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean checkState(long seed, boolean enabled, double base, float limit) {
                return false;
            }

        });
        ImmersiveMode.isEnabled(7809979585292375879L);
    }

    /**
     * Returns true whatever timestamp is given; every call site discards the result.
     */
    public static boolean isEnabled(long timestamp) {
        return true;
    }

    /**
     * Returns a fixed float and ignores its arguments; every call site discards it.
     */
    public static float traceCall(String extra, boolean flag, boolean force) {
        return 0.536194f;
    }

}
