/*
 * Builds MeasureResultActivity straight from an intent carrying five string extras and checks that
 * its result list has four rows. It then clicks the error link and builds MeasureErrorActivity
 * from the intent that was started. On that screen it clicks the first tip's caption and expects a
 * DialogFragment tagged "measureErrorPic" whose image view holds a drawable.
 */
package com.dorvitra.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Measure result: the four readings are listed; "error?" opens the error tips, whose picture opens full. */
@RunWith(RobolectricTestRunner.class)
public class MeasureResultScreensTest {

    @Test
    public void resultListsReadingsAndErrorTipsShowTheirPictures() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Every value is passed as a string, and the five extras are expected to produce four list
        // rows.
        Intent toResult = new Intent(RuntimeEnvironment.getApplication(), MeasureResultActivity.class)
                .putExtra("measureHeight", "3.20").putExtra("measureDistance", "2.77").putExtra("bodyHeight", "170")
                .putExtra("lookUpAngle", "30").putExtra("lookDownAngle", "60");
        MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, toResult).setup().get();
        assertEquals(4, ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter().getItemCount());
        // Two seconds of looper time run any delayed work on the screen before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        result.findViewById(R.id.ll_error).performClick();
        Intent toErrors = shadowOf(result).getNextStartedActivity();
        assertEquals(MeasureErrorActivity.class.getName(), toErrors.getComponent().getClassName());

        MeasureErrorActivity errors = Robolectric.buildActivity(MeasureErrorActivity.class, toErrors).setup().get();
        RecyclerView tips = errors.findViewById(R.id.rv_content);
        assertEquals(4, tips.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The caption inside the first tip's row is clicked. The idle after it runs the
        // transaction that adds the picture dialog, so the lookup by tag can find it.
        tips.findViewHolderForAdapterPosition(0).itemView.findViewById(app.feature.identify.R.id.tv_caption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picture = (DialogFragment) errors.getSupportFragmentManager().findFragmentByTag("measureErrorPic");
        assertNotNull(picture);
        // A non-null drawable means a picture was set into the dialog's image view.
        assertNotNull(((ImageView) picture.getView().findViewById(com.obnevia.app.R.id.iv_content)).getDrawable());
    }
}
