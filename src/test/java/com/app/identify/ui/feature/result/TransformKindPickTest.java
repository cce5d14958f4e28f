/*
 * Opens TransformCameraActivity the way feature 10 does through FeatureNavigator, then feeds the
 * intent that call started into a real activity. The kind radio group starts on cartoon with five
 * styles, and tapping the age button checks it and lists six. Tapping a style puts up a
 * TransformLoadingDialog, and cancelling that dialog means no sample screen starts within two
 * looper seconds. With a back camera at id 0 and a front one at id 1 registered on ShadowCamera,
 * the preview opens camera 1 and the switch button opens camera 0.
 */
package com.app.identify.ui.feature.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

import app.api.FeatureNavigator;
import com.obnevia.app.feature.transform.dialog.TransformLoadingDialog;

/** Transform camera kinds: opened from the cartoon feature, a tap on 年龄变换 checks that kind and lists the six ages. */
@RunWith(RobolectricTestRunner.class)
public class TransformKindPickTest {

    /** Opens the transform camera as the cartoon feature does, with the camera permission granted. */
    private static TransformCameraActivity openFromCartoonFeature() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils and MMKV are given the application before anything that uses them is built.
        Utils.init(app);
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent this call starts is read from the application's shadow rather than the
        // host's.
        FeatureNavigator.getInstance().openFeature(host, 10);
        // Building from that intent gives the camera the same extras the feature handed it.
        return Robolectric.buildActivity(TransformCameraActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tappingAgeChecksItAndListsTheAges() {
        TransformCameraActivity camera = openFromCartoonFeature();
        RadioGroup kinds = camera.findViewById(com.photo.main.R.id.rg_group);
        RecyclerView styles = camera.findViewById(com.photo.main.R.id.rv_content);
        assertEquals(com.photo.main.R.id.rb_cartoon, kinds.getCheckedRadioButtonId());
        // Read before the tap, since the list's item count changes when the kind changes.
        int cartoonStyles = styles.getAdapter().getItemCount();

        camera.findViewById(com.photo.main.R.id.rb_age).performClick();

        assertEquals(com.photo.main.R.id.rb_age, kinds.getCheckedRadioButtonId());
        assertEquals(6, styles.getAdapter().getItemCount());
        assertEquals(5, cartoonStyles);
    }

    /** A cartoon style tap shows a second of loading before its sample; backing out of it opens no sample. */
    @Test
    public void backingOutOfTheStyleLoadingOpensNoSample() {
        TransformCameraActivity camera = openFromCartoonFeature();
        // Idled so the list has bound its rows before a holder is fetched by position.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView styles = camera.findViewById(com.photo.main.R.id.rv_content);
        // Position 1 is the second cartoon style.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Pushes the dialog's pending show through, so it is listed among the activity's
        // fragments.
        camera.getSupportFragmentManager().executePendingTransactions();
        // get() throws if no TransformLoadingDialog was added.
        DialogFragment loading = (DialogFragment) camera.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransformLoadingDialog).findFirst().get();

        // cancel stands for backing out of the dialog.
        loading.getDialog().cancel();
        // Two seconds is more than the second of loading, so a sample start still queued would
        // have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    /** The switch button turns the preview from the front camera, where it opens, to the back one. */
    @Test
    public void switchButtonOpensTheOtherCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The shadow hands out these indices as camera ids: 0 faces back, 1 faces front.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        TransformCameraActivity camera = openFromCartoonFeature();
        // The preview opens on the front camera, id 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        camera.findViewById(com.photo.main.R.id.iv_switch_camera).performClick();

        // After the switch, the back camera, id 0, is the last one opened.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }
}
