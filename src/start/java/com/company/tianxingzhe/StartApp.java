/*
 * Starts MainActivity under Robolectric with native graphics, waits until its screen text shows a
 * ￥ price, and then prints the visible text. It then lays the window out at 1080×1920 and saves a
 * PNG to target/start.png. The helpers waitFor, settle and text come from AppTestCase.
 */
package com.company.tianxingzhe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The start command (mvn -Pstart test): the launcher in Robolectric against the server stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // A ￥ in the text is taken as the sign that priced data has arrived and been drawn.
        waitFor(() -> text(screen).contains("￥"));
        settle();
        System.out.println("---- screen ----\n" + text(screen) + "----------------");
        // Measure and layout are forced at exactly 1080×1920, so the views and the bitmap they
        // draw into share one size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
