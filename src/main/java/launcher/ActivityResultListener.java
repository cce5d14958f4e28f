package launcher;

import android.content.Intent;

/** Result of a screen started through {@link ActivityLauncher}. */
public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
