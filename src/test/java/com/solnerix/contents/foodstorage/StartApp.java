/*
 * Runs the app once and records what it shows. It waits until billing.nameListKor has entries,
 * then prints billing.title and every text AppTestSupport.shownTexts finds under the decor view.
 * Finally it draws that view into an ARGB bitmap and writes the bitmap as a PNG.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts FoodStorageActivity through App under Robolectric with the
 * stand-in store and the sample storage bucket, prints the texts on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        FoodStorageActivity activity = AppTestSupport.start().get();
        AppTestSupport.await(() -> !activity.billing.nameListKor.isEmpty(), 300);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.billing.title);
        for (String text : AppTestSupport.shownTexts(root)) {
            System.out.println(text);
        }
        // createBitmap needs a non-zero size, so the decor view must already be laid out; NATIVE
        // graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target doesn't exist there.
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        assertTrue(out.length() > 0);
    }
}
