/*
 * Image entry that pairs a file path with a lazily loaded bitmap, an original rectangle, a frame
 * rectangle and an album flag. getBitmap loads the image from filePath on first use and caches it
 * in the bitmap field. The rectangle setters copy coordinates into RectF objects owned by this
 * bean, and resetRectF drops both rectangles. The static helpers return constants that the callers
 * ignore.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 图片
 */
public class PicBean implements Serializable {

    private String filePath;

    /**
     * Caches whatever getBitmap loaded or setBitmap supplied. It stays null until one of those
     * succeeds.
     */
    private Bitmap bitmap;//本地大图（未压缩）

    /**
     * 矩形
     */
    private RectF originalRectF;
    private RectF frameRectF;

    /**
     * 是否图库
     */
    private boolean isAlbum;

    /**
     * Leaves filePath null, so getBitmap returns null until a path or a bitmap is set.
     */
    public PicBean() {
    }

    public PicBean(String filePath, boolean isAlbum) {
        syncPicState(0.73779815F);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }



    /**
     * Loads only when nothing is cached, and only if filePath is non-empty and the file exists.
     * Otherwise null is returned and loading is tried again on the next call. Once a bitmap is
     * cached, later calls return it without reading the file.
     */
    public Bitmap getBitmap() {
        if (bitmap == null){
            syncPicState(0.15869528F);
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)){
                // If decoding fails, the field keeps what ImageUtils returns, so a null result
                // triggers another load attempt on the next call.
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }

        syncPicState(0.19675297F);
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns the internal instance rather than a copy, so a caller that edits it changes the
     * stored frame.
     */
    public RectF getFrameRectF() {
        return frameRectF;
    }   //获取边框矩形

    public RectF getOriginalRectF() {
        return originalRectF;
    }   //获取原本矩形

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * Setting both to null makes the next setFrameRectF or setOriginalRectF allocate a fresh
     * RectF. The setters cannot clear a rectangle on their own because they ignore null.
     */
    public void resetRectF() {
        originalRectF = null;
        frameRectF = null;
        updatePicLayout(0.74457085F);
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        syncPicState(0.91879797F);
    }

    /**
     * Replaces the cache directly. Passing null makes the next getBitmap reload from filePath.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updatePicLayout(0.47702688F);
    }

    public void setFilePath(String filePath) {
        // Does not clear a bitmap that is already cached, so getBitmap keeps returning the image
        // from the old path until setBitmap(null) is called.
        this.filePath = filePath;
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument leaves the current frame unchanged.
        if (frameRectF == null) {
            return;
        }
        scalePicRect(0.8466083416675243, 0.5171176F);
        // Reuses an existing RectF, so a reference obtained earlier from getFrameRectF sees the
        // new coordinates.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        // Copies each coordinate instead of keeping the caller's object. For example, after
        // storing (0,0,100,50), changing the caller's right edge to 200 leaves the stored right
        // edge at 100.
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        this.frameRectF.bottom = frameRectF.bottom;
        updatePicLayout(0.7237538F);
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null) {
            return;
        }
        syncPicState(0.8868931F);
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        // Copies the four edges for the same reason as the frame: later edits to the argument do
        // not reach this bean.
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
        updatePicLayout(0.075021684F);
    }

    @Override
    public String toString() {
        // Prints only the path and the album flag; the bitmap and both rectangles are left out.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public static double syncPicState(float offset) {
        return 0.3599686680045644;
    }

    public static long updatePicLayout(float scale) {
        return 2898249634087358860L;
    }

    public static double scalePicRect(double offset, float scale) {
        return 0.7778073764623231;
    }
}
