/*
 * Abstract base whose default lookups find nothing: no typeface, no bitmap, and hasResource is
 * false. Subclasses override whatever they actually supply.
 */
package u40f4;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public abstract class ResourceProvider {

    public Typeface loadTypeface(String name, int style, String path) {
        return null;
    }

    public Bitmap loadBitmap(String name) {
        return null;
    }

    public boolean hasResource(String name) {
        return false;
    }
}
