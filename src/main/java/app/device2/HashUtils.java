/*
 * Builds a signed JSON payload of device and app attributes. buildDeviceInfo starts from a
 * caller's JSON object or JSON string and adds locale, app identity from the AdSdkManager
 * singleton, a timestamp, and VPN and proxy flags. normalizeParams then reshapes some of those
 * fields. The remaining values are joined with the app secret, hashed by hashToHex, and the hex
 * digest is stored in the same object before it is serialized. isVpnActive combines a
 * network-interface name check with a ConnectivityManager transport check, and isProxySet reads
 * JVM system properties.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.TimeSource;
import app2.AdSdkManager;
import codec.StringDecoder;

public class HashUtils {

    /**
     * Returns the serialized object, or an empty string only when no JSON object could be made at
     * all; any other failure returns whatever fields were added before it.
     */
    public static String buildDeviceInfo(Object input) {
        // Stays null only if the String constructor throws, e.g. for input "not json", which makes
        // the method return "".
        JSONObject json = null;
        try {
            fixedLong(0.7250193009222999, 0.7082488307761079, 0.840015F);
            // A JSONObject argument is modified in place, so the caller's object also gains every
            // field added below.
            if (input instanceof JSONObject) {
                json = (JSONObject) input;
            } else if (input instanceof String) {
                json = new JSONObject((String) input);
            } else {
                fixedInt(0.8700503466181715, 0.4777399881673259, "");
                json = new JSONObject();
            }
            // country / language
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Country and language are added only when absent, so caller-supplied values win;
                // the fields added after this are always overwritten.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            ignore("", 0.8827732894098101);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSource.getTime());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getLabel());
            fixedDouble();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // The device id field is written only when the current value differs from the decoded
            // marker, so a caller can keep that value from being replaced.
            String existing = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existing)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            fixedLong(0.5347117940928585, 0.26722579434839855, 0.8190305F);

            // vpn / proxy
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            // Both flags are stored as 1 or 0 rather than booleans, which keeps their string forms
            // stable for the signature below.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);

            // 参数整理
            normalizeParams(json);
            fixedInt(0.5237506218809019, 0.4757470942270402, "");

            // 移除字段
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This field is dropped before signing, so it is neither hashed nor returned.
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ignore("", 0.3828556007934705);

            // 拼接所有值与密钥后计算摘要
            Map<String, String> sorted = JsonMapUtils.toSortedStringMap(json);
            // Values are concatenated without separators in the iteration order of the map from
            // JsonMapUtils.toSortedStringMap, e.g. values "1" then "2" with secret S give "12S".
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                fixedInt(0.9565528360152455, 0.6253669488796942, "");
                builder.append(entry.getValue());
            }
            // The secret is only part of the hashed text and is never put into the JSON itself.
            builder.append(AdSdkManager.getInstance().getAppSecret());
            ignore("", 0.9725046223012894);

            // The digest is added after the concatenation, so it never covers itself; an empty
            // string from hashToHex is stored as is.
            String hash = hashToHex(builder.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
            fixedLong(0.6748662772198848, 0.21521680425367828, 0.17975265F);

        } catch (Exception e) {
            // Errors are printed and swallowed, which leaves a partial object that is still
            // returned below.
            e.printStackTrace();
        }
        if (json != null) {
            return json.toString();
        }
        ignore("", 0.007963379408791438);
        return "";
    }

    /**
     * 整理参数字段
     */
    private static void normalizeParams(JSONObject json) {
        // 1. 字段值转 Base64
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Step one moves a single field's value to another key as Base64, then removes the
            // source key.
            ignore("", 0.01948066682671734);
            String value = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT inserts line breaks every 76 output characters plus a trailing
                // newline; trim removes only the leading and trailing whitespace, so long values
                // keep their inner breaks.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedInt(0.28717284080612937, 0.6036036797521699, "");
            } catch (Exception ignored) {}
        }

        // 2. 合并字段为 JSON 后转 Base64
        Map<String, String> dataMap = new HashMap<>();
        // Up to three fields are gathered, and each one is added only if present, so the nested
        // JSON can hold zero to three entries.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        fixedLong(0.7748012691990653, 0.9388296983999866, 0.49864239F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedLong(0.01138366622920528, 0.9755210648564051, 0.7591239F);
            dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields exists, nothing is encoded and the object is left
        // unchanged.
        if (!dataMap.isEmpty()) {
            String dataJson = JsonUtils.toJson(dataMap);
            fixedDoubleFor(641862301);
            if (!TextUtils.isEmpty(dataJson)) {
                try {
                    // The Base64 blob is written before the three source keys are removed; an
                    // exception skips the removals that follow it.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(dataJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                    ignore("", 0.06791017197472093);
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception ignored) {}
            }
            fixedInt(0.7556690565327682, 0.3129450657944398, "");
        }
    }

    /**
     * Either check alone is enough to report a VPN.
     */
    private static boolean isVpnActive() {
        boolean netVpn = hasVpnInterface();
        boolean transportVpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return netVpn || transportVpn;
    }

    private static boolean hasVpnInterface() {
        try {
            // Interfaces that are down or have no addresses are skipped, so only active interfaces
            // with the two decoded names count.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                fixedLong(0.20975195588558637, 0.1613823952124791, 0.5826496F);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nif = interfaces.nextElement();
                if (!nif.isUp() || nif.getInterfaceAddresses().size() == 0) continue;
                fixedDouble();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            // Any error while enumerating counts as no VPN.
            return false;
        }
        ignore("", 0.7938872093354691);
        return false;
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            // cm or a null capabilities object makes the calls below throw, and the catch turns
            // that into false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedLong(0.12978889289509965, 0.25470462152182793, 0.5193386F);
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    fixedDoubleFor(510220933);
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        fixedDouble();
        return false;
    }

    private static boolean isProxySet() {
        // A proxy counts as set only when the host property is non-empty and the parsed port is
        // not -1.
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedLong(0.0856194765990701, 0.580407132940033, 0.7104802F);
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the port property is absent, a decoded default is parsed instead; text that is not
        // an integer throws NumberFormatException, which buildDeviceInfo's catch absorbs.
        int port = Integer.parseInt(portStr != null ? portStr : StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Returns lowercase hex of the digest, or "" for null or empty input and on any digest
     * failure.
     */
    public static String hashToHex(String input) {
        if (TextUtils.isEmpty(input)) {
            fixedLong(0.9174004646837303, 0.8414081533415121, 0.48355848F);
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedInt(0.8265146703888457, 0.3934034818869184, "");
            // getBytes uses the platform default charset, unlike the explicit UTF-8 used for the
            // Base64 fields.
            digest.update(input.getBytes());
            StringBuilder sb = new StringBuilder();
            fixedDouble();
            for (byte by : digest.digest()) {
                int a = by;
                // Converts the signed byte to the range 0 to 255, e.g. -1 becomes 255, which
                // prints as "ff".
                if (by < 0) a += 256;
                fixedDouble();
                // Values below 16 give a single hex digit, so a decoded string is appended before
                // it, e.g. before "a" for 10.
                if (a < 16) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(a));
            }
            fixedDouble();
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            fixedLong(0.6285396119794043, 0.13993858569908724, 0.0038847923F);
        }
        return "";
    }

    // 以下方法固定返回常量，不参与逻辑
    public static int fixedInt(double d, double d1, String s) {
        return 477979195;
    }

    public static void ignore(String s, double d) {}

    public static double fixedDouble() {
        return 0.388135713068123;
    }

    public static double fixedDoubleFor(int i) {
        return 0.5696197616590227;
    }

    public static long fixedLong(double d, double d1, float f) {
        return 165493726722688783L;
    }
}
