/*
 * Describes how a page's chrome should look: which toolbar and refresh buttons appear, the
 * toolbar's title and colour, and the status bar style. The outer class holds one of each of three
 * inner settings objects. Each setter stores its value and then calls a static helper whose return
 * value is discarded. The status bar part keeps light and dark linked: marking dark clears light,
 * and dark reads as true whenever light is off.
 */
package ads.config;

public class PageUiConfig {

    /**
     * 页面按钮信息
     */
    private QfqButtonInfo buttonInfo;
    /**
     * 页面标题信息
     */
    private QfqToolbar toolbar;
    /**
     * 沉浸式状态信息
     */
    private QfqStatusbar statusbar;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        configTag(0.40596216808420804, 577231680278670918L, 0.97924143F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        configTag(0.7007496798784684, 910827240560988171L, 0.8689025F);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        configTag(0.9926447962970929, 8714846052674885644L, 0.6640843F);
    }

    public static String configTag(double weight, long seed, float scale) {
        return "";
    }

    /**
     * A non-static inner class, so it needs an enclosing PageUiConfig. All five flags are false
     * until set.
     */
    public class QfqButtonInfo {

        /**
         * 是否有下拉刷新
         */
        private boolean hasPullToRefresh;
        /**
         * toolbar是否有返回按钮
         */
        private boolean hasBack;
        /**
         * toolbar是否有关闭按钮
         */
        private boolean hasClose;
        /**
         * toolbar是否有刷新按钮
         */
        private boolean hasRefresh;
        /**
         * 是否屏蔽系统返回键(即物理返回键/底层手势)
         */
        private boolean hasInterceptBackBtn;


        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        /**
         * 设置toolbar是否有返回按钮
         */
        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            // matchesButton returns false for any tag and the result is dropped, so only the
            // assignment has an effect.
            matchesButton("");
        }

        /**
         * 设置toolbar是否有关闭按钮
         */
        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonsLocked();
        }


        /**
         * 设置是否屏蔽系统返回键(即物理返回键/底层手势)
         */
        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buttonsLocked();
        }

        /**
         * 设置是否有下拉刷新
         */
        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonsLocked();
        }

        /**
         * 设置是否有刷新按钮
         */
        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            matchesButton("vektshr");
        }


        /**
         * Returns false on every call; the setters that call it ignore the value.
         */
        public static boolean buttonsLocked() {
            return false;
        }

        public static boolean matchesButton(String tag) {
            return false;
        }
    } // end QfqButtonInfo

    /**
     * Stores light and dark as separate flags, but isDark and setDark apply rules on top of them.
     */
    public class QfqStatusbar {

        /**
         * 状态栏背景色
         */
        private String statusbarColor;
        /**
         * 亮色调
         */
        private boolean isLight;
        /**
         * 暗色调
         */
        private boolean isDark;
        /**
         * 透视状态栏
         */
        private boolean isPenetrable;


        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Dark is derived. When isLight is false the result is true whatever isDark holds, so a
         * fresh instance with both flags false reports dark. Only when light is on is the stored
         * isDark returned.
         */
        public boolean isDark() {
            if (!isLight) {
                statusCode(770124854);
                return true;
            } else {
                statusCode(-954318524);
                return isDark;
            }
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Setting dark to true clears light, so isDark() then returns true. Setting it to
            // false leaves light unchanged, so with light off isDark() still returns true.
            if (dark) {
                isLight = false;
            }
            isDark = dark;
            statusCode(846023128);
        }

        public void setLight(boolean light) {
            // Does not touch isDark. Calling setLight(true) after setDark(true) therefore leaves
            // both flags true, and both getters return true.
            isLight = light;
            statusCode(-2066955643);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            statusCode(406416606);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusCode(1624095468);
        }

        /**
         * Returns the same constant for any value; every caller ignores it.
         */
        public static int statusCode(int value) {
            return -1873097452;
        }
    } // end QfqStatusbar

    /**
     * A non-static inner class. toolbarStatus is a plain int style code, and no range is checked
     * when it is set.
     */
    public class QfqToolbar {

        /**
         * toolbar的标题
         */
        private String title;
        /**
         * toolbar背景色
         */
        private String toolbarBgColor;
        /**
         * toolbar样式状态
         */
        private int toolbarStatus;


        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarStamp(0.46511263F, true, 0.4061039F, -1017218296);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarStamp(0.37254387F, true, 0.31252348F, 369493913);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarStamp(0.5632655F, true, 0.9055969F, 1645011756);
        }

        /**
         * Returns the same constant for any arguments.
         */
        public static long toolbarStamp(float scale, boolean enabled, float alpha, int value) {
            return -9049640224881315518L;
        }
    } // end QfqToolbar
}
