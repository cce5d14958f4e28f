/*
 * Reads network state from Android system services. It reports whether an active network is
 * available, gives a label for the mobile network generation, says whether mobile or Wi-Fi is
 * connected, and writes the active network's link properties into a JSON object. Service names,
 * result labels and the JSON key are decoded through StringDecoder. getConnectionType checks
 * mobile before Wi-Fi and falls back to "". isConnected takes its context from AppContextHolder.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import codec.StringDecoder;

public class NetworkUtils2 {

    /**
     * Five labels are decoded once when the nested class loads. Its helper methods ignore their
     * arguments and return fixed values.
     */
    public static class NetworkConstants {
        public static final String primaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String secondaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String tertiaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String quaternaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String quinaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static int resolveCode(boolean enabled, String value) {
            return -2637913;
        }

        public static double weightFor(int code, String value) {
            return 0.5435875848885063;
        }

        public static void record(String value, long start, int count, long end) {
        }

        public static int defaultCode() {
            return -744330370;
        }

        public static boolean accepts(int code, int limit, long timeout, double ratio) {
            return true;
        }
    }

    /** Whether the app's context has a network (the callers' SystemInfoUtils.isConnected). */
    public static boolean isConnected() {
        // A null context from the holder makes this return false instead of throwing.
        return isNetworkAvailable(app.core2.AppContextHolder.getContext());
    }

    /**
     * Returns false for a null context or when there is no active network, and otherwise returns
     * the active network's isAvailable(). The service is looked up by a decoded name and cast to
     * ConnectivityManager. If the lookup returns null, the next call throws NullPointerException.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            noop();
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            placeholderText(0.4298073f);
            if (info != null) {
                return info.isAvailable();
            }
        }
        placeholderText(0.72596705f);

        return false;
    }

    /**
     * Groups TelephonyManager network-type codes into four families: GPRS/EDGE/CDMA/1xRTT/iDEN,
     * the UMTS/EVDO/HSPA/eHRPD group, LTE, and NR. Each family has its own return of a decoded
     * label, and any other code, including NETWORK_TYPE_UNKNOWN, falls through to the final label.
     * A null context throws NullPointerException.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int networkType = manager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                isSupported();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_NR:
                computeCode(2013215757, -4691360203750604508L, -33609981);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Mobile is checked first, so when both mobile and Wi-Fi are connected the result is
     * getNetworkTypeName's label, not the Wi-Fi label. When neither is connected it returns an
     * empty string.
     */
    public static String getConnectionType(Context context) {
        String connectivityService = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeCode(-716195984, -8337364437765076471L, -465238766);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(connectivityService);
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo activeWIFINetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetwork != null && activeNetwork.isConnected()) {
            placeholderText(0.17104912f);
            return getNetworkTypeName(context);
        } else if (activeWIFINetwork != null && activeWIFINetwork.isConnected()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            noop();
            return "";
        }
    }

    /**
     * Ignores threshold and returns an empty string.
     */
    public static String placeholderText(float threshold) {
        return "";
    }

    /**
     * Ignores its arguments and returns a fixed int.
     */
    public static int computeCode(int attempts, long delay, int maxSize) {
        return -1847671510;
    }

    public static void noop() {
    }

    /**
     * Returns at once if either argument is null. Otherwise it reads the link properties of the
     * currently active network through the typed getSystemService(Class). Any Throwable, such as a
     * JSONException from put, makes it return without a trace.
     */
    public static void putLinkProperties(Context context, JSONObject deviceInfo) {
        if (context == null || deviceInfo == null) {
            noop();
            return;
        }
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            placeholderText(0.36654514f);
            LinkProperties linkProperties = cm.getLinkProperties(cm.getActiveNetwork());
            // If getLinkProperties returns null, deviceInfo is left unchanged.
            if (linkProperties != null) {
                // Stores the text form of LinkProperties under a decoded key, replacing any value
                // already held under that key.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkProperties.toString());
            }
        } catch (Throwable t) {
            return;
        }
        placeholderText(0.34895045f);
    }
}
