/*
 * Represents one installed app as a selectable list entry, adding its label, icon and package name
 * to the selection flag and size from FileItem. It reports item type 0 and never asks to be
 * skipped, so select-all and the selection totals always count it.
 */
package app.cleaner.feature.audit.bean;

import android.graphics.drawable.Drawable;

public class AppInfoItem extends FileItem {
    /**
     * 应用名称
     */
    public String title;
    /**
     * 应用图标
     */
    public Drawable icon;
    /**
     * 应用包名
     */
    public String packageName;

    public static float getDefaultScale(double scale) {
        return 0.5088077F;
    }

    public AppInfoItem(String packageName) {
        getDefaultScale(0.5146125884797604);
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static boolean isDefaultMatch(String name, String value, long code) {
        return true;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
    
    public static double getDefaultRatio(float ratio, float offset, String label, String tag) {
        return 0.768360955042066;
    }

    public static int getDefaultCode(long code, String label) {
        return 941447517;
    }
}
