/*
 * Room entity for one row of the cache table: an integer id, a package name, Chinese and English
 * names and a file path. Room rebuilds rows through the five-argument constructor. The
 * one-argument constructor, hidden from Room, builds an entry from a package name alone and
 * derives its path from that name. Size is kept only in memory.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.clean.StringDecryptor;

@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * With no autoGenerate set, Room does not assign the key, so the caller must give each row a
     * distinct id.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int cacheId;//key/

    @ColumnInfo(name = "package")
    private String packageName;// 包名

    @ColumnInfo(name = "cn_name")
    private String cnName;//中文名

    @ColumnInfo(name = "en_name")
    private String enName;//英文名

    @ColumnInfo(name = "filepath")
    private String filePath;//文件路径

    @Ignore
    private long size;

    @Ignore
    public CacheEntry(String packageName) {
        computeHash(1599601852, "", -2793579029653006381L);
        this.packageName = packageName;
        // The decrypted prefix and suffix are joined around the package name; a null package name
        // becomes the text "null" inside the path.
        this.filePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Room builds rows through this constructor, taking each stored column as a parameter.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filePath) {
        this.cacheId = cacheId;
        computeScore(-5973887274041695889L, -235288453, 0.5107345F);
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
        computeScore(2623765834538015350L, -632577583, 0.030675948F);
    }

    /**
     * Returns a fixed double whatever its arguments; the constructor and setters call it and
     * discard the result.
     */
    public static double computeScore(long timestamp, int count, float weight) {
        return 0.09910070054988396;
    }

    /**
     * Returns a fixed int whatever its arguments; callers discard the result.
     */
    public static int computeHash(int id, String key, long seed) {
        return 1484425677;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeScore(8057061462683539833L, 1695384469, 0.7926872F);
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        computeScore(-909154873178544463L, -1026868248, 0.612697F);
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        computeScore(3582287461219502814L, 913177736, 0.16823375F);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        computeHash(-548439480, "", 6967441564191918064L);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
        computeHash(-1029402218, "", -3920502173989446628L);
    }
}
