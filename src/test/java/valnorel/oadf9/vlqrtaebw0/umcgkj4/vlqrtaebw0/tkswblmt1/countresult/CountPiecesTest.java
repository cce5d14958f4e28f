/*
 * Two tests drive the real count screens under Robolectric with a paused main looper, so each step
 * idles the looper before it checks anything. The first test starts the result screen with an
 * error intent. It waits for the recount dialog, clicks the link in that dialog's text, and
 * expects the reasons dialog to open while the recount dialog stays shown. The second test seeds
 * the stored count type in MMKV and picks the third type chip. It checks that the choice is
 * stored, then checks that tapping the sample hands that type to the crop screen.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.module.identify.module.ui.count.CountErrorReasonDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;


/** Count UI pieces: the type chooser picks what is counted; a failed count offers a recount and its reasons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountPiecesTest {

    @Test
    public void failedCountOffersRecountAndItsReasons() {
        // MMKV has to be initialized before defaultMMKV or any store is used, and this class has
        // no @Before, so each test initializes it itself.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("countTypeId", 1201).putExtra("isError", true);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, failed).setup().get();
        // The recount dialog is expected only after posted work has run, so one second of looper
        // time is run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment recount = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        assertNotNull(recount);

        TextView tip = recount.getView().findViewById(com.app.module.R.id.tv_content);
        Spanned text = (Spanned) tip.getText();
        // Index 0 throws if the text carries no ClickableSpan. The span's onClick is called
        // directly instead of touching the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tip);
        // Runs the fragment transaction that adds the reasons dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.getSupportFragmentManager().findFragmentByTag("countErrorReason") instanceof CountErrorReasonDialog);
        assertTrue(recount.isAdded());
    }

    @Test
    public void chosenTypeIsKeptAndItsSampleIsCounted() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("COUNT_TYPE", 1201);
        CountCameraActivity camera = Robolectric.buildActivity(CountCameraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView types = camera.findViewById(com.obmeren.identify.R.id.rv_content);
        // The chooser is expected to offer exactly four types.
        assertEquals(4, types.getAdapter().getItemCount());
        // the chip as the list binds it (each chip is as wide as the screen, so only the first is laid out)
        RecyclerView.Adapter chips = types.getAdapter();
        RecyclerView.ViewHolder legumes = chips.createViewHolder(types, chips.getItemViewType(2));
        // Binding position 2 attaches the same click handling the list would give the third chip.
        chips.bindViewHolder(legumes, 2);
        legumes.itemView.performClick();
        // decodeInt falls back to 0 when the key is missing, so an unsaved choice fails here, as
        // does the seeded 1201.
        assertEquals(1203, MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        camera.findViewById(com.obmeren.identify.R.id.count_sample_view).performClick();
        // This is null if no activity was started, and the next line then throws.
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen must receive the newly chosen 1203, not the 1201 seeded at the start.
        assertEquals(1203, crop.getIntExtra("countTypeId", 0));
    }
}
