/*
 * Loads two local server images through GlideLoader's full and preview methods into 100 by 100
 * views. It waits for both to arrive, checks their fitted sizes and then clears the memory cache.
 */
package com.seltano.zyxr.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.seltano.zyxr.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GlideLoaderTest extends AppTestCase {

    @Test
    public void fullAndPreviewImagesLoadThroughGlideAndTheCacheClears() throws InterruptedException {
        GlideLoader loader = new GlideLoader();
        ImageView full = image();
        ImageView preview = image();
        loader.loadImage(full, server.baseUrl() + "img/picked-1.png");
        loader.loadPreImage(preview, server.baseUrl() + "img/picked-2.png");
        // Glide decodes on its own threads and sets the image on the main looper.
        for (int i = 0; i < 1000 && (full.getDrawable() == null || preview.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The 64x40 picture fitted to the 100x100 view.
        assertEquals(100, full.getDrawable().getIntrinsicWidth());
        // Fitting 64x40 to 100 wide scales by 1.5625, so the height is 40 × 1.5625 = 62.5, rounded
        // to 63.
        assertEquals(63, preview.getDrawable().getIntrinsicHeight());
        loader.clearMemoryCache();
    }

    private static ImageView image() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Gives the view a size. Glide waits for a target's size before it loads, so an unlaid
        // view would keep the loop waiting until it gives up after about 10 seconds (1000 rounds
        // of 10 ms).
        view.layout(0, 0, 100, 100);
        return view;
    }
}
