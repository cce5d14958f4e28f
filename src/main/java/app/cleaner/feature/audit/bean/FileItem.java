/*
 * Base for every entry a scan list shows: a selected flag and a byte size that the list fragment
 * sums. MultiItemEntity lets the adapter pick a row view per type, and isIgnoreType lets
 * subclasses keep headers or placeholders out of bulk selection.
 */
package app.cleaner.feature.audit.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class FileItem implements MultiItemEntity, Serializable {
    /**
     * 是否已选中
     */
    public boolean selected;
    /**
     * 文件大小
     */
    public long fileSize;

    public static String getTag() {
        return "sjkvvdcio";
    }

    public static long getDefaultSize(int count, long size, double ratio) {
        return -72311902593477969L;
    }

    public abstract boolean isIgnoreType();
}
