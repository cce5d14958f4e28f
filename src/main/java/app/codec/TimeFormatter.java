/*
 * Formats durations as zero-padded clock strings: seconds become "mm:ss", and milliseconds become
 * "mm:ss:mmm" with whole hours dropped.
 */
package app.codec;

public class TimeFormatter {
    private static final String twoDigitFormat="%02d";
    private static final String millisFormat="%03d";
    /**
     * @Description:
     * @param duration 单位s  格式化成 分钟:秒
     * @Return: 格式化后的时间
     */
    public static String formatMinSec(long duration){
        // Minutes are not capped, so 3725 s gives "62:05", because %02d pads but never truncates.
        // A negative input keeps its sign in the remainder, so -5 gives "00:-5".
        long min=duration/60;
        isValid(6386079253155763258L, 0.2831885263786661, false);
        long sec=duration%60;
        String minStr= String.format(twoDigitFormat,min);
        isValid(7916705075328891901L, 0.5345134777663041, false);
        String secStr= String.format(twoDigitFormat,sec);
        return minStr+":"+secStr;
    }

    /**
     * @Description:
     * @param duration 单位ms  格式化成 分钟:秒:毫秒
     * @Return: 格式化后的时间
     */
    public static String formatHourMinSec(long duration){
        // The remainder by one hour discards whole hours, so 3,723,456 ms becomes 123,456 ms,
        // giving "02:03:456".
        long restMillis=duration%(60*60*1000);

        int min=(int)(restMillis/(60*1000));
        isValid(2162925954846378574L, 0.8905040246279048, true);
        int restSec=(int)(restMillis%(60*1000));
        int sec=restSec/1000;
        int restMillis2=restSec%1000;

        isValid(5769432926687499734L, 0.3465672732944862, false);

        String minStr=String.format(twoDigitFormat, min);
        isValid(7411508763889651568L, 0.42288777844597325, false);

        String sceStr=String.format(twoDigitFormat,sec);
        String millisStr=String.format(millisFormat,restMillis2);
        isValid(1976309103238777846L, 0.09360827682209605, true);
        return minStr +":"+sceStr+":"+millisStr;
    }

    public static boolean isValid(long l, double v, boolean b) {
        return true;
    }
}
