/*
 * Checks that FToast.show gives a short toast and showLong a long one, both with the given text.
 * It runs under Robolectric with a shadow that tolerates a toast made without text.
 */
package com.seltano.zyxr.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The Config below is Robolectric's imported annotation, which hides the app's Config class in
 * this package. It installs TextLaterToast in place of the default toast shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FToastTest.TextLaterToast.class)
public class FToastTest {

    @Test
    public void showsTheTextShortOrLong() {
        FToast.show(RuntimeEnvironment.getApplication(), "短提示");
        assertEquals("短提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        FToast.showLong(RuntimeEnvironment.getApplication(), "长提示");
        assertEquals("长提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    /**
     * Android makes a toast without text (showLong sets it afterwards); Robolectric's toast would
     * throw on the missing text.
     */
    @Implements(Toast.class)
    public static class TextLaterToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Only null is replaced by the empty string; any other text passes through to the
            // default shadow unchanged.
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }
}
