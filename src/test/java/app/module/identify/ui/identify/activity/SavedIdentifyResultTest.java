/*
 * Drives two result screens fed through KeyValueStore. WordResultActivity gets one OCR line.
 * IdentifyResultActivity gets type 4 and two plant candidates. The plant test writes a small
 * picture file, then expects one pager page per candidate and a slideTips fragment. It then saves
 * and polls until IdentifySaveSuccessActivity is started. Finally it reads the record back from
 * HistoryManager, closes the confirmation and opens the picture preview.
 */
package app.module.identify.ui.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import android.widget.TextView;

import com.app.ai.bean.api.GeneralResult;
import com.app.ai.bean.api.PlantAndFruitResult;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.codec.FileIoUtils;
import app.codec.KeyValueStore;
import app.core.module.R;
import app.db.StyleRecord;
import app.history.HistoryManager;
import app.modules.identify.ui.identify.dialog.IdentifySaveSuccessActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

/** Legacy identify result: one page per candidate, the swipe tip, a save writes the record and its rows and confirms; the picture opens in the preview. The word result shows the OCR lines. */
@RunWith(RobolectricTestRunner.class)
public class SavedIdentifyResultTest {

    /**
     * Builds one candidate from a name and a score.
     */
    private static IdentifyResult result(String name, double score) {
        IdentifyResult r = new IdentifyResult();
        r.setName(name);
        r.setScore(score);
        return r;
    }

    @Test
    public void wordResultShowsTheRecognisedLines() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        GeneralResult words = new GeneralResult();
        GeneralResult.WordSimple line = new GeneralResult.WordSimple();
        line.setWord("春眠不觉晓");
        words.setWords_result(List.of(line));
        // The screen reads its data from KeyValueStore under this key, not from the intent.
        KeyValueStore.getInstance().putValue("IDENTIFY_WORD_DATA", words);
        WordResultActivity screen = Robolectric.buildActivity(WordResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each line is followed by a newline, so one line gives the word plus a trailing newline.
        assertEquals("春眠不觉晓\n", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void plantResultsArePagedAndSavedToHistory() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        MMKV.initialize(ctx);
        HistoryManager history = HistoryManager.getInstance();
        history.initSession(ctx);
        // Image and external-storage permissions are granted before the screen touches the picture
        // file.
        shadowOf(ctx).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Three bytes are enough for the picture file to exist at the path that the screen and the
        // preview use.
        try (FileOutputStream out = new FileOutputStream(FileIoUtils.getPicFile(ctx))) {
            out.write(new byte[]{1, 2, 3});
        }
        PlantAndFruitResult plant = new PlantAndFruitResult();
        plant.setResult(List.of(result("银杏", 0.9), result("枫树", 0.1)));
        // Candidates are stored under the plant key; the intent below carries only type 4.
        KeyValueStore.getInstance().putValue("IDENTIFY_PLANT_DATA", plant);

        IdentifyResultActivity screen = Robolectric.buildActivity(IdentifyResultActivity.class,
                new Intent(ctx, IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup().get();
        // Two candidates give two pager pages.
        assertEquals(2, ((ViewPager2) screen.findViewById(R.id.vp2)).getAdapter().getItemCount());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("slideTips"));

        // Two seconds of looper time let delayed work posted during setup run before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_copy_save).performClick();
        Intent next = null;
        // The save completes asynchronously, so this polls up to 100 times until the confirmation
        // screen's intent is recorded. Each round advances the looper 100 ms and sleeps 20 ms.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(IdentifySaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The first group's first record is this save: type 4, with one layer per candidate in the
        // order given, each using the candidate name as its code.
        StyleRecord saved = history.getGroupedRecords().get(0).getResultList().get(0);
        assertEquals(4, (int) saved.getType());
        assertEquals("银杏", saved.getLayers().get(0).getCode());
        assertEquals(2, saved.getLayers().size());

        // Robolectric only records the intent, so the confirmation screen is built from it here.
        IdentifySaveSuccessActivity done = Robolectric.buildActivity(IdentifySaveSuccessActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        done.findViewById(app.modules.identify.R.id.tv_okay).performClick();
        assertTrue(done.isFinishing());

        screen.findViewById(R.id.iv_content).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the absolute path of the same picture file as its filePath extra.
        assertEquals(FileIoUtils.getPicFile(ctx).getAbsolutePath(), preview.getStringExtra("filePath"));
    }
}
