/*
 * Holds a serializable list of ad report entries, each a ReportInfo carrying action, ad, class,
 * code and task identifiers as strings. The list is created lazily on first read, so getAdList
 * never returns null, even after setAdList stores null. The public field itself can still be null
 * when it is read directly.
 */
package app.ad.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportContainer implements Serializable {
    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        // A null list, whether never set or cleared by setAdList(null), is replaced here by a new
        // empty ArrayList, and later reads share that list.
        if (this.adList == null) {
            recordEvent(-1474864784268956398L, "", 0.3545435168425164);
            this.adList = new ArrayList();
        }
        return this.adList;
    }

    public void setAdList(List<ReportInfo> adList2) {
        this.adList = adList2;
        recordEvent(-5210228627979571125L, "", 0.5077801975408311);
    }

    /**
     * Nested static, so an entry serializes on its own without an outer container instance. Every
     * field is a nullable string with no validation.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return this.actionId;
        }

        public void setActionId(String str) {
            this.actionId = str;
        }

        public String getTaskId() {
            return this.taskId;
        }

        public void setTaskId(String str) {
            this.taskId = str;
            notifyChanged(0.40317705427377726, false);
        }

        public String getClassName() {
            return this.className;
        }

        public void setClassName(String str) {
            this.className = str;
            notifyChanged(0.7034575498842855, false);
        }

        public void setAdId(String str) {
			this.adId = str;
			markModified(0.9516524846929804);
		}

        public String getCode() {
            return this.code;
        }

        public void setCode(String str) {
            this.code = str;
            markModified(0.8192439513812068);
        }

        public String getAdId() {
            return this.adId;
        }

        public static boolean markModified(double d) {
            return false;
        }

        public static void notifyChanged(double d, boolean z) {
        }
    }

    /**
     * Returns false without reading its arguments, so the calls in getAdList and setAdList leave
     * the list untouched.
     */
    public static boolean recordEvent(long j, String str, double d) {
        return false;
    }

    public static boolean isAvailable() {
        return false;
    }
}
