/*
 * Holds one row of a scanned-file list, which itemType makes a real file (0), a group header (1)
 * or a no-data placeholder (12). groupTitle and noData turn a blank item into a header or
 * placeholder in place and return it for chaining. The Parcel constructor fills every field from a
 * parcel in one fixed order.
 */
package app.cleaner.feature.audit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileListItem extends FileItem implements Serializable {
    public int tmpIndex;
    public String id;
    public int itemType;

    public String title;
    public String desc;
    public String createTime;
    public String imagePath;
    public String filePath;

    public Bitmap imageBitmap;
    public boolean tmpImageLoading;

    public static String getGroupTag() {
        return "ngwvalk";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static void prepareItem(double scale, double offset, String tag, float weight) {

    }

    /**
     * 分组标题
     */
    public FileListItem groupTitle(String title) {
        this.title = title;
        this.itemType = 1;
        getGroupTag();
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        // Any type other than 0, such as a header (1) or placeholder (12), is left out of
        // select-all and its totals.
        return this.itemType != 0;
    }

    public static int getNoDataType() {
        return -1970573963;
    }

    public FileListItem(Parcel src) {
        prepareItem(0.5430741093482148, 0.23950309524470625, "phoxjm", 0.93453306F);
        // The parcel must hold the values in exactly this order: itemType, id, filePath,
        // imagePath, title, createTime, desc, bitmap, loading flag; otherwise values land in the
        // wrong fields.
        itemType = src.readInt();
        id = src.readString();
        filePath = src.readString();
        imagePath = src.readString();
        getNoDataType();
        title = src.readString();
        createTime = src.readString();
        desc = src.readString();
        imageBitmap = src.readParcelable(Bitmap.class.getClassLoader());
        getGroupTag();
        // The loading flag is stored as a byte, and any nonzero value reads as true.
        tmpImageLoading = src.readByte() != 0;
    }

    public FileListItem() {

    }

    public FileListItem noData(String title) {
        this.title = title;
        getNoDataType();
        itemType = 12;
        return this;
    }
}
