/*
 * A single test that renders the real first screen instead of asserting on it. The package manager
 * supplies the launch intent and ActivityScenario runs the activity. The decor view is then drawn
 * onto an ARGB bitmap and compressed to PNG.
 */
package com.peldatia.volumen.control.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the app as a launcher would and writes its first screen to target/launch.png: mvn -B test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() {
        Context context = ApplicationProvider.getApplicationContext();
        // The package manager resolves the activity declared as the launcher entry; it returns
        // null when the package declares none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // try-with-resources closes the scenario, which tears the activity down once the picture
        // is taken.
        try (ActivityScenario<Activity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode
                // lets draw produce real pixels.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative to the working directory, so a target directory must
                // already exist there.
                try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // The lambda cannot throw the checked IOException, so it is rethrown unchecked
                    // and fails the test.
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
