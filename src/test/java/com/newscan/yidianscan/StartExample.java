/*
 * Drives the app from a cold start through its first screens under Robolectric, the way a user
 * tapping through would. start finds the manifest's launcher activity and then alternates two
 * steps: open builds and resumes a screen and saves a screenshot, and goOn taps known consent and
 * OK views and returns the Intent of the next started activity. The walk ends when no screen
 * follows, a screen fails to build, or eight screens have been shown. Nothing is asserted:
 * progress is printed, and images are written under target/start.
 */
package com.newscan.yidianscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start as Android does it: Robolectric creates the Application named in the manifest and starts the launcher
 * activity; then the app's own flow goes on as a user would take it (agreeing on the privacy screen), printing
 * each screen reached and saving a screenshot under target/start/.
 * Run: mvn -B -ntp test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.example.app.application.MainApplication.class)
public class StartExample {
    /** The views a user taps to go on, in order, where a screen has them (privacy consent, then OK). */
    private static final String[] GO_ON = {"cb_privacy", "tv_positive", "cb_privacy2", "tv_ok"};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        // This is the query a home screen uses, ACTION_MAIN plus CATEGORY_LAUNCHER, limited to the
        // app's own package so only its activities resolve.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // With no launcher entry there is nothing to start, so the test ends here and passes.
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest");
            return;
        }
        // Only the first match is taken, so other launcher activities are never tried.
        // setClassName changes main and returns it, so next and main are the same Intent object.
        Intent next = main.setClassName(app, launchers.get(0).activityInfo.name);
        // Eight screens at most, so a flow that loops between screens still ends. The step number
        // also prefixes the screenshot name: step 3 of a screen named Home gives 03_Home.png.
        for (int step = 1; next != null && step <= 8; step++) {
            Activity screen = open(next, step);
            // open has already printed why the screen stopped.
            if (screen == null) {
                return;
            }
            next = goOn(screen);
        }
    }

    /**
     * setup() takes the activity built with this intent through create, start and resume. Any
     * Throwable is printed and turned into null so start ends the walk instead of failing; this
     * includes a missing class or an error thrown by the screen's own code.
     */
    private static Activity open(Intent intent, int step) throws Exception {
        String name = intent.getComponent().getClassName();
        Activity activity;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (Throwable e) {
            System.out.println("Screen " + step + ": " + name + " stopped: " + e);
            // Goes to the innermost cause, since exceptions that wrap a lifecycle failure hide the
            // frame that actually threw.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // Prints only the first frame whose class lies outside the platform, Robolectric,
            // androidx and JDK packages; if every frame is inside them, no frame is printed.
            for (StackTraceElement at : cause.getStackTrace()) {
                if (!at.getClassName().startsWith("android.") && !at.getClassName().startsWith("org.robolectric")
                        && !at.getClassName().startsWith("java.") && !at.getClassName().startsWith("jdk.")
                        && !at.getClassName().startsWith("sun.") && !at.getClassName().startsWith("androidx.")) {
                    System.out.println("    at " + at);
                    break;
                }
            }
            return null;
        }
        // Runs work already posted to the paused main looper before the screen is named and
        // captured.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen " + step + ": " + activity.getClass().getName());
        screenshot(activity, step);
        return activity;
    }

    /** Taps the screen's go-on views, then waits for the screen the app starts next. */
    private static Intent goOn(Activity activity) {
        // Views are tried in GO_ON order, and each visible one is tapped. The looper is drained
        // after each tap so a view shown by an earlier tap can be found by a later one. A name the
        // resources lack resolves to id 0 and is skipped.
        for (String idName : GO_ON) {
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view != null && view.isShown()) {
                System.out.println("    tap " + idName);
                view.performClick();
                ShadowLooper.idleMainLooper();
            }
        }
        // Checks up to 20 times, advancing the main looper one second between checks, so a screen
        // started from a delayed post within about 20 s is still found. Starts made through the
        // activity and through the application context are recorded on separate shadows, so both
        // are checked. An Intent without a component is ignored.
        for (int i = 0; i < 20; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (started != null && started.getComponent() != null) {
                return started;
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Returning null ends the walk in start. The note tells whether the screen closed itself
        // or simply stayed open.
        System.out.println("    no further screen started" + (activity.isFinishing() ? " (screen finished)" : ""));
        return null;
    }

    /**
     * Width and height are floored at 1 because createBitmap rejects a zero size, which a view
     * that was never laid out reports.
     */
    private static void screenshot(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. A file from an earlier run with the same
        // step and name is overwritten.
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d_%s.png", step, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screenshot " + file.getPath());
    }
}
