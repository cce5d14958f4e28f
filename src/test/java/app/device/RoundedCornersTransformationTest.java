/*
 * Checks that the rounded-corner transformation's Glide cache identity depends on its radius.
 * Equal radii compare equal, while a different radius or a plain CenterCrop compares unequal. The
 * SHA-256 disk-cache key bytes must differ in the same cases.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide's cache keys of the rounded-corner transformation. */
@RunWith(RobolectricTestRunner.class)
public class RoundedCornersTransformationTest {

    @Test
    public void theCacheKeysTellRadiiAndPlainCenterCropApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCornersTransformation ten = new RoundedCornersTransformation(context, 10);
        RoundedCornersTransformation twenty = new RoundedCornersTransformation(context, 20);
        assertEquals(ten, new RoundedCornersTransformation(context, 10));
        assertNotEquals(ten, twenty);
        assertNotEquals(ten, new CenterCrop());
        // equals and the disk-cache key are checked separately, because Glide uses equals for its
        // memory cache and updateDiskCacheKey for its disk cache.
        assertFalse(Arrays.equals(diskKey(ten), diskKey(twenty)));
        assertFalse(Arrays.equals(diskKey(ten), diskKey(new CenterCrop())));
    }

    /**
     * A fresh digest per call keeps one key's bytes from mixing into another's, so the two arrays
     * can be compared directly.
     */
    private static byte[] diskKey(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
