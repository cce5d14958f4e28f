/*
 * Holds one app's cache-scan result: package name, label, icon, byte size and two independent
 * boolean flags, checked and selected, each read and written through plain accessors. Several
 * setters also call markDirty, which has no effect on the stored values.
 */
package app.junk;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {

  private boolean checked;

  private String packageName;

  private String label;

  private boolean selected;

  private Drawable icon;

  private long size;

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public String getLabel() {
    return label;
  }

  public Drawable getIcon() {
    return icon;
  }

  public long getSize() {
    return size;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
    markDirty(2103363391, false);
  }

  public void setIcon(Drawable drawable) {
    icon = drawable;
  }

  public void setLabel(String label) {
    this.label = label;
    markDirty(-677081479, true);
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    markDirty(-2011047840, false);
  }

  public void setSize(long size) {
    this.size = size;
    markDirty(1479329751, false);
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * Returns false for any input and touches no state, so the setters that call it behave as plain
   * field stores.
   */
  public static boolean markDirty(int code, boolean flag) {
    return false;
  }
}
