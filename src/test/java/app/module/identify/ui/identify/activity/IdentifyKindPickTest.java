package app.module.identify.ui.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.IdentifyHelper;
import app.main.feature.R;

/**
 * Identify camera kinds: opened on animal, a tap on 果蔬识别 checks that kind and its guide replaces the animal one.
 * No app code starts this (deprecated) camera, so it gets the intent IdentifyHelper builds for the identify camera,
 * whose extras (IDENTIFY_TYPE, typeIds) are the ones it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyKindPickTest {

    @Test
    public void tappingAKindChecksItAndShowsItsGuide() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyHelper.getInstance().startIdentifyWithTypes(host, 5, IdentifyHelper.DEFAULT_TYPE_IDS);
        Intent toCamera = shadowOf(host).getNextStartedActivity().setClass(app, IdentifyCameraActivity.class);
        Activity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, toCamera).setup().get();
        RadioGroup kinds = camera.findViewById(R.id.rg_parent);
        TextView guide = camera.findViewById(R.id.tv_guide_step_one);
        assertEquals(R.id.rb_animal, kinds.getCheckedRadioButtonId());
        assertEquals(app.getString(R.string.pub_identify_guide_step_one_animal), guide.getText().toString());

        camera.findViewById(R.id.rb_fruit).performClick();

        assertEquals(R.id.rb_fruit, kinds.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(app.getString(R.string.pub_identify_guide_step_one_fruit), guide.getText().toString());
    }
}
