/*
 * Finds every manifest activity whose class name starts with junk and reads its Java source from
 * src/main/java. It takes the first R.layout name in that source, opens the activity with
 * Robolectric, and expects the first child of android.R.id.content to carry that name as its tag.
 * The final count check fails if such activities are added to or removed from the manifest.
 */
package com.newscan.yidianscan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every padding screen of the manifest opens and shows the layout its own source names. */
@RunWith(RobolectricTestRunner.class)
public class PaddingScreensTest {

    /**
     * Captures the identifier after R.layout., e.g. setContentView(R.layout.a_b) gives a_b.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyPaddingScreenShowsItsOwnLayout() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            // The path is relative to the working directory, so the test must run from the module
            // root; junk.x.Y becomes src/main/java/junk/x/Y.java.
            String source = new String(Files.readAllBytes(Paths.get("src/main/java",
                    info.name.replace('.', '/') + ".java")), StandardCharsets.UTF_8);
            Matcher m = LAYOUT.matcher(source);
            m.find();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // try-with-resources closes the controller, which tears each activity down before the
            // next one opens.
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup()) {
                ViewGroup content = controller.get().findViewById(android.R.id.content);
                assertEquals(info.name, m.group(1), content.getChildAt(0).getTag());
            }
            opened++;
        }
        // Exactly 1008 such screens must have been opened.
        assertEquals(1008, opened);
    }
}
