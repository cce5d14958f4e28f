/*
 * Grants READ_MEDIA_IMAGES and shows StoragePermissionDialog on a FragmentActivity, with a
 * callback that stores its answer. The test then clicks the grant button and expects true. Since
 * the permission is already granted, the answer is expected at once, without idling the looper.
 */
package app.pub.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pub.main.R;

/** On Android 13 and later the grant button asks for the pictures permission and reports the answer. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogTest {

    @Test
    public void grantReportsTheResultOnAndroid13AndLater() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        StoragePermissionDialog dialog = new StoragePermissionDialog();
        AtomicReference<Boolean> result = new AtomicReference<>();
        dialog.setResultCallback(result::set);
        // rootView is read right after showDialog, so the test relies on the dialog's view already
        // being built by then.
        dialog.showDialog(host.getSupportFragmentManager());

        dialog.rootView.findViewById(R.id.tv_granted).performClick();

        assertEquals(Boolean.TRUE, result.get());
    }
}
