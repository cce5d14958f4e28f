/*
 * Holds a description and a content value for one certificate field, and getData joins them into a
 * single "desc:content" line for display.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem  implements Serializable{
    private String desc;   //字段描述
    private String content;//字段内容

    public String getContent() {
        return content;
    }

    /**
     * Builds the label line. For example, desc "Size" and content "42" gives "Size:42". When
     * content is null or "", StringUtils.isEmpty treats both as empty and the result is "Size:". A
     * null desc is concatenated as the text "null".
     */
    public String getData(){
        String data;
        if(StringUtils.isEmpty(content)){
            logEmptyContent(true, 0.8992286595788596, 6185234287159595287L);
            data = desc+":";
        }else{
            data = desc+":"+content;
        }
        // Runs on both branches; its returned string is not used, so data is unchanged by it.
        buildLabelTag(6921465692110213143L);
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static String buildLabelTag(long seed) {
        return "lngkn";
    }

    public static boolean isContentVisible() {
        return true;
    }

    public static boolean shouldShowDesc(int index, boolean flag, boolean flag2, int level) {
        return true;
    }

    public static double computeDescScore(float scale, long seed, boolean flag, long seed2) {
        return 0.20518345631142365;
    }

    public static int logEmptyContent(boolean flag, double value, long seed) {
        return 1118330907;
    }
}
