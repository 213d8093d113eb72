/*
 * Launches the app end to end at a fixed screen size with native graphics, follows the splash to
 * the activity it starts, prints that activity's class and saves a PNG of its window. The backend
 * is started inside the test and stopped in finally, so it shuts down even when launch, drawing or
 * writing throws.
 */
package com.fx.dual.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AdsBackend;

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the house-ads backend stand-in, then
 * the app as a device would (BaseApplication, the manifest's launcher activity), runs the main looper past
 * the splash, prints the activity it lands on and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AdsBackend.start();
        try {
            Context app = ApplicationProvider.getApplicationContext();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    shadowOf(launcher).getIntentClass().asSubclass(Activity.class), launcher).setup().get();
            Intent next = null;
            // Real time for the backend's answer, looper time for the splash's timers.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // If the splash never started anything, the splash itself is printed and drawn.
            if (next != null) {
                activity = Robolectric.buildActivity(
                        shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get();
                // One second of looper time lets the landed screen run its posted work before it
                // is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            System.out.println("Landed on: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView().getRootView();
            // The bitmap matches the decor view's laid-out size. At xxhdpi (density 3), 411x891 dp
            // comes to about 1233x2673 px. Native graphics mode is what makes draw() produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // Creates target/screenshots when absent; its result is ignored, so an existing
            // directory is fine.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            AdsBackend.stop();
        }
    }
}
