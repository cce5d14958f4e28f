/*
 * Adds the guide page made by newInstance(true) to a bare activity and checks, through the shadow
 * drawable's source resource id, that its cover shows the on-ground help picture.
 */
package com.app.module.identify.module.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The measuring guide page: the page made for the on-ground mode shows the on-ground cover. */
@RunWith(RobolectricTestRunner.class)
public class MeasureGuideDialogTest {

    @Test
    public void groundPageShowsTheOnGroundCover() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeasureGuideDialog page = MeasureGuideDialog.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow has already created the page's views, so the cover can be read straight away.
        ImageView cover = page.rootView.findViewById(R.id.iv_cover);
        assertEquals(R.drawable.pub_identify_4_on_ground_help, shadowOf(cover.getDrawable()).getCreatedFromResId());
    }
}
