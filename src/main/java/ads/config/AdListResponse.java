/*
 * Carries a list response: a status code, a message, a QTime value and a list of QfqAdInfo
 * entries, each describing size, type, url, title, content and banner. Both classes are plain
 * field holders filled through setters. The record and default helpers they call return constants
 * or do nothing, so each setter only stores its argument.
 */
package ads.config;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private int status;
    private String message;
    private int QTime;
    /**
     * setModel keeps the caller's list reference and getModel returns that same list, so later
     * changes to the list show through this response. It stays null until setModel is called.
     */
    private List<ads.config.AdListResponse.QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<ads.config.AdListResponse.QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        ads.config.AdListResponse.recordFieldChange(0.011277571320613466, -1646401386, "");
    }

    public void setModel(List<ads.config.AdListResponse.QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        ads.config.AdListResponse.recordFieldChange(0.6471486102698393, -606495495, "");
    }

    public void setStatus(int status) {
        this.status = status;
        ads.config.AdListResponse.recordStatusChange(true);
    }

    /**
     * Ignores its argument and returns a fixed constant.
     */
    public static double defaultRatio(double value) {
        return 0.6310590410195718;
    }

    public static double recordFieldChange(double ratio, int code, String s) {
        return 0.4350011253146553;
    }

    public static String recordStatusChange(boolean flag) {
        return "";
    }
    /**
     * An inner, non-static class: each instance is tied to an enclosing AdListResponse and must be
     * created through one, for example response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private int width;
        private int height;
        private int type;
        private String url;
        private String title;
        private String content;
        private String banner;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            ads.config.AdListResponse.QfqAdInfo.recordAdChange(2216162391542621470L, -2065155718, 0.4574085f);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            ads.config.AdListResponse.QfqAdInfo.recordSizeChange(0.1419135171438829);
        }

        public void setType(int type) {
            this.type = type;
            ads.config.AdListResponse.QfqAdInfo.recordAdChange(3624672157647522375L, 1857935841, 0.18965155f);
        }

        public void setUrl(String url) {
            this.url = url;
            ads.config.AdListResponse.QfqAdInfo.recordSizeChange(0.012405613883758604);
        }

        public void setWidth(int width) {
            this.width = width;
            ads.config.AdListResponse.QfqAdInfo.recordSizeChange(0.9096411589821649);
        }

        /**
         * Both helpers ignore their arguments. recordAdChange does nothing and recordSizeChange
         * always returns false; the setters discard the result.
         */
        public static void recordAdChange(long value, int code, float factor) {
        }

        public static boolean recordSizeChange(double value) {
            return false;
        }
    }
}
