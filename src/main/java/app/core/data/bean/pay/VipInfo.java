/*
 * Holds membership status: a raw expiry time string, a membership flag and a remaining-time
 * number. Gson fills the flag from the key isvip and the number from the key surplus.
 * getFormatVipTime reformats the raw time for display. logVipAccess returns a fixed int, and its
 * callers discard it.
 */
package app.core.data.bean.pay;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VipInfo implements Serializable {

    private String vipTime;
    @SerializedName("isvip")
    private boolean isVip;
    @SerializedName("surplus")
    private long validTime;

    /**
     * 格式化时间
     */
    public String getFormatVipTime() {
        // StringUtils.isEmpty treats null and the empty string alike, so both return null here
        // without any parsing.
        if(StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            logVipAccess(0.6243926F, 0.6879623222067597);
            // The pattern expects a dash-separated date, a literal T, then a colon-separated time.
            // SimpleDateFormat reads it in the default time zone. It parses from the start of the
            // string and ignores any trailing text, such as fractional seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date parseDate = simpleDateFormat.parse(vipTime);
            if(parseDate != null) {
                //转换格式
                String timeString = TimeUtils.millis2String(parseDate.getTime(), "yyyy.MM.dd HH:mm:ss");
                return timeString;
            } else {
                logVipAccess(0.87088907F, 0.048201373692090654);
                return null;
            }
        } catch (Exception e) {
            // A parse failure prints a stack trace and returns null instead of throwing, so
            // callers must handle null.
            e.printStackTrace();
            return null;
        }
    }
    public static int logVipAccess(float ratio, double weight) {
        return -331024843;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        logVipAccess(0.52235496F, 0.4160596726686122);
    }

    public void setVip(boolean vip) {
        isVip = vip;
        logVipAccess(0.18054855F, 0.08719276714105906);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        logVipAccess(0.8823721F, 0.17281439411129818);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }
}
