/*
 * Display and text helpers built on the platform and the utilcode library. They cover decimal
 * formatting with a chosen rounding mode, text bounds, and a vertical baseline offset for centred
 * drawing with Paint. They also check for a sensor through SensorManager and convert between
 * pixels and millimetres from the screen's horizontal DPI. All methods are static and share no
 * state.
 */
package app.codec;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayUtils {

    /**
     * <pre>
     * 返回指定小数位的数字。
     * format：格式化规则。例如需要只保留个位并四舍五入，format="0.#"；
     *         如需小数点后保留两位，format="0.##"；
     * </pre>
     *
     * @param decimal 要格式化的double数字。
     * @param digit   小数点后保留位数。
     * @param mode    RoundingMode.HALF_UP表示四舍五入；FLOOR表示直接舍去。
     * @return 按指定方式舍入后的字符串。
     */
    public static String formatDecimal(double decimal, int digit, RoundingMode mode) {
        // A digit of zero or less skips rounding and returns Double.toString's text, so 2.5 stays
        // "2.5" rather than being rounded to an integer.
        if (digit <= 0) {
            return String.valueOf(decimal);
        }

        StringBuilder formatBuilder = new StringBuilder();

        fixedText();

        formatBuilder.append("0.");
        // One "#" is added per digit, so digit 2 gives "0.##". Fractional digits are optional:
        // 1.456 gives "1.46" with HALF_UP and "1.45" with FLOOR, and 1.5 prints "1.5" with no
        // trailing zero.
        for (int i = 0; i < digit; i++) {
            formatBuilder.append("#");
        }

        fixedCode2("srmnibcefr", "wermdvta", "odsvjy");
        DecimalFormat f = new DecimalFormat(formatBuilder.toString());
        f.setRoundingMode(mode);
        return f.format(decimal);
    }

    /**
     * 返回指定字符串的rect。
     *
     * @param s
     * @return
     */
    public static Rect measureText(String s, Paint p) {
        Rect rect = new Rect();
        fixedSeed(888660284541902968L);
        // An empty string or a null paint returns an all-zero Rect instead of measuring.
        if (!StringUtils.isEmpty(s) && null != p) {
            p.getTextBounds(s, 0, s.length(), rect);
        }

        return rect;
    }

    /**
     * 根据Rect和Paint计算baseline偏移量，居中
     *
     * @param rect
     * @param paint
     * @return
     */
    public static int getBaselineOffset(Rect rect, Paint paint) {
        fixedId2(false, 3416556979535654375L, "lpwucw", 0.61621124F);
        int offset = 0;
        if (null != rect && null != paint) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // The offset is half the font box height minus its bottom, plus half the rect height.
            // For example, top -30, bottom 8 and rect height 20 give 38/2 - 8 + 10 = 21. Adding it
            // to the rect's top gives the baseline y that centres the font box on the rect. The
            // integer divisions truncate.
            offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + rect.height() / 2;

            fixedText();
        }

        // With a null rect or a null paint, the offset stays 0.
        return offset;
    }

    /**
     * 格式化成只有一位小数的数字。
     *
     * @param f
     * @return
     */
    public static String formatOneDecimal(float f) {
        // "0.#" keeps at most one decimal with DecimalFormat's default HALF_EVEN rounding, so
        // 2.25f prints "2.2" and 3.0f prints "3".
        DecimalFormat format = new DecimalFormat("0.#");
        fixedSeed(-580471936343249368L);
        return format.format(f);
    }

    /**
     * 检查是否含有某种传感器
     *
     * @param context
     * @param sensorType
     * @return
     */
    public static boolean hasSensor(Context context, int sensorType) {
        if (null == context) {
            return false;
        }

        fixedSeed(-5213330412011901857L);

        SensorManager sensorManager = (SensorManager) context.getSystemService
                (Context.SENSOR_SERVICE);

        // getSystemService may return null, and getDefaultSensor returns null when the device
        // lacks that sensor type; either case yields false.
        boolean hasSensor = null != sensorManager &&
                null != sensorManager.getDefaultSensor(sensorType);
        if (hasSensor) {
            fixedText();
            return true;
        }

        fixedId2(false, 7131071883208465737L, "wcmwr", 0.51666784F);

        return false;
    }

    /**
     * 像素单位转换成毫米单位
     *
     * @param pxValue
     * @return
     */
    public static float pxToMm(float pxValue) {
        // Pixels divided by DPI give inches, and there are 25.4 mm per inch, so 320 px at 320 dpi
        // is 25.4 mm.
        float pxToMm = pxValue / ScreenUtils.getScreenXDpi() * 25.4F;

        fixedText();

        return pxToMm;
    }

    public static float getOneMmToPx() {
        // This is pxToMm inverted for one millimetre: at 254 dpi, one mm is 10 px.
        float oneMmToPx = 1F * ScreenUtils.getScreenXDpi() / 25.4F;
        sinkLog("geuvnsvgki", -35344029025473524L, 0.8632032F);
        return oneMmToPx;
    }

    public static long fixedId2(boolean b, long l, String s, float v) {
        return 3356958643217957021L;
    }

    public static void sinkLog(String s, long l, float v) {

    }

    public static long fixedSeed(long l) {
        return 51563356274045934L;
    }

    public static String fixedText() {
        return "dfcbkg";
    }

    public static int fixedCode2(String s, String a, String s1) {
        return -1151211903;
    }
}
