/*
 * Serializable response model for a conversion-progress query. The outer object holds a status
 * code, a message, a token and one nested progress bean. The bean holds the status, the numeric
 * progress, the PDF and file URLs, a count and a reason. Each setter stores its value and may then
 * call a static helper. Each helper returns a fixed value that the setter discards, so no field
 * depends on another and setters can be called in any order.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import java.io.Serializable;

/**
 * 进度结果
 */
public class ConvertProgressResult implements Serializable {

    /**
     * Defaults to 0 until setCode is called; no value range is enforced.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setResult is called; toString then prints "null" for it.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        // The return value is ignored, so this call leaves the object unchanged.
        notifyFieldChanged(0.9309322136177859, "uay");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyFieldChanged(0.29004631879732223, "ssmi");
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null msg, token or result appear as the literal
        // "null". The nested result contributes its own toString output.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Ignores both arguments and returns false on every call.
     */
    public static boolean notifyFieldChanged(double offset, String salt) {
        return false;
    }

    /**
     * A non-static inner class, so each instance carries a reference to an enclosing
     * ConvertProgressResult. It must be created through an outer instance, for example outer.new
     * ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {

        private String status;
        /**
         * Stored as a float with no bounds check; setProgress accepts any value, including
         * negative or NaN.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        /**
         * The accessor pair is named FileUrl while the backing field is fileurl; both refer to the
         * same field.
         */
        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            notifyBeanChanged(true, false);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            notifyBeanChanged(true, true);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            // The result is discarded, and pdfurl is already stored before the call.
            computeProgressRatio(-5527817998023433440L);
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
            notifyBeanChanged(false, false);
        }

        public void setStatus(String status) {
            this.status = status;
            notifyBeanChanged(true, true);
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        /**
         * Returns the same long for every combination of the two flags.
         */
        public static long notifyBeanChanged(boolean preferSearch, boolean allowFallback) {
            return 8566602535834713510L;
        }

        /**
         * Returns a fixed double that does not depend on modCount.
         */
        public static double computeProgressRatio(long modCount) {
            return 0.9454852779015466;
        }
    }
}
