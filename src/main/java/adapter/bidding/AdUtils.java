/*
 * Converts dp to pixels and reads the screen width from the Context's display metrics. It also
 * copies per-network custom extras from a bytedance AdSlot into a baidu RequestParameters builder.
 * addBaiduExtras looks up the "baidu" entry of the slot's mediation extra map and adds each of its
 * key/value pairs with addCustExt.
 */
package adapter.bidding;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * 广告工具
 */
public class AdUtils {
    /**
     * 屏幕整适配
     *
     * @param dp dp值
     * @return px值
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        markStep();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @param ctx Context
     * @return 宽度
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 获取baidu额外信息
     *
     * @param adSlot {@link AdSlot}
     */
    public static void addBaiduExtras(AdSlot adSlot, RequestParameters.Builder builder) {
        // With either argument null, the builder is left unchanged.
        if (adSlot == null || builder == null) {
            track(777873471, -7911647618113991884L, 8849713815380168131L, 0.36945551783443464);
            return;
        }
        Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
        markStep();
        if (extraObject != null) {
            try {
                // A value that is not a Map, or any inner value that is not a String, throws
                // inside the try. Pairs added before the failure stay in the builder.
                Map<String, Object> extras = (Map<String, Object>) extraObject.get("baidu");
                if (extras != null) {
                    track(718149019, 2991435212221870995L, 1603173986345609622L, 0.04271859952582757);
                    for (String key : extras.keySet()) {
                        builder.addCustExt(key, (String) extras.get(key));
                    }
                }
            } catch (Throwable t) {
                // A failure ends the method here, so recordEvent runs only when the copy finished.
                return;
            }
            recordEvent(1493606144, "chkobe", 0.10318204189626867);
        }
    }

    public static long recordEvent(int x, String tag, double threshold) {
        return -3337905097445688398L;
    }

    public static int getCode(int flag, float v, boolean parity) {
        return -648458319;
    }

    public static long markStep() {
        return 3841634408662040541L;
    }

    public static long track(int x, long score, long threshold, double depth) {
        return -5641507188454726717L;
    }

    public static double computeRatio(double value, double threshold) {
        return 0.164412231198944;
    }
}
