/*
 * Holds one process's identity, display data and private dirty memory, and orders instances by
 * process name, with the larger memory figure first among equal names.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

import app.clean.StringDecryptor;

public class AppInfo2 implements Comparable<AppInfo2> {

    public String packageName;
    public String basePackage;
    public int pid;
    public int uid;
    public boolean enabled = true;
    public boolean system;

    public String label;
    public String note;
    public String detail;
    public String comment;
    public Drawable icon;
    public long totalPrivateDirty;

    public AppInfo2(String processName, int pid, int uid) {
        this.packageName = processName;
        // Keeps the part of the process name before the first match of a separator from
        // StringDecryptor. A name without that separator is kept whole.
        this.basePackage = processName.split(StringDecryptor.decrypt(new byte[]{-10}, new byte[]{-52,-34}))[0];
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public int compareTo(AppInfo2 o) {
        return packageName.compareTo(o.packageName) == 0 ?
                Long.compare(o.totalPrivateDirty, totalPrivateDirty)
                : packageName.compareTo(o.packageName);
    }
}
