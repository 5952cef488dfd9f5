/*
 * Launches SplashActivity with the launcher intent, runs its delay on the main looper and checks
 * that it hands over to IntroActivity. It then prints that screen's class and texts to standard
 * output and renders its decor view into target/screen.png. NATIVE graphics mode makes the drawing
 * produce real pixels.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.IntroActivity;
import com.jalrivan.hamarchhattisgarh.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start command: launches the app as Android would and prints the screen after the splash. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTest {

    @Test
    public void splashOpensTheNextScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = start(SplashActivity.class, launcher);
        // Two seconds of looper time covers the splash delay, after which follow(splash) returns
        // the screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity next = follow(splash);
        assertEquals(IntroActivity.class, next.getClass());
        waitUntil(() -> true);
        View root = next.getWindow().getDecorView();
        System.out.println("Screen: " + next.getClass().getName() + "\nTexts: " + texts(root));
        // The bitmap is sized to the laid-out decor view; createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target when it is missing and does nothing when it exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
