/*
 * Robolectric tests that draw line and text options onto small white pages. They count dark pixels
 * to check thickness, placement and boldness.
 */
package com.galnotra.psdk.canvas.opts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanvasOptsTest {
    /**
     * Counts pixels in rows top to bottom - 1 whose red channel is below 128. On a white page with
     * black ink, these are the inked pixels.
     */
    private static int dark(Bitmap page, int top, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                count += Color.red(page.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void horizontalLineIsTwiceAsThickAndVerticalKeepsWidth() throws Exception {
        FCFastAndroidCanvas ffac = new FCFastAndroidCanvas(60, 60);
        FCLineOpt.builder().beginX(2).beginY(5).endX(50).endY(5).width(2).build().draw(ffac);
        FCLineOpt.builder().beginX(30).beginY(20).endX(30).endY(50).width(2).build().draw(ffac);
        Bitmap page = ffac.bitmap();
        // The line spans 48 columns, from 2 to 50. At width 2 it must cover exactly the 4 rows 3
        // to 6.
        assertEquals(48 * 4, dark(page, 3, 7));
        // Adding the vertical line's 30 rows by 2 columns, the page total leaves no room for ink
        // anywhere else.
        assertEquals(48 * 4 + 30 * 2, dark(page, 0, 60));
    }

    @Test
    public void textStartsBelowYAndBoldIsDarker() throws Exception {
        FCFastAndroidCanvas plain = new FCFastAndroidCanvas(80, 50);
        FCFastAndroidCanvas bold = new FCFastAndroidCanvas(80, 50);
        FCTextOpt.builder().x(4).y(10).fontType(2).content("Ab").build().draw(plain);
        FCTextOpt.builder().x(4).y(10).fontType(2).isBold(true).content("Ab").build().draw(bold);
        // y is the top of the text: rows above it stay white, while ink shows in rows 25 to 33.
        assertEquals(0, dark(plain.bitmap(), 0, 10));
        assertTrue(dark(plain.bitmap(), 25, 34) > 0);
        assertTrue(dark(bold.bitmap(), 0, 50) > dark(plain.bitmap(), 0, 50));
    }
}
