/*
 * Encodes text as a Code 128 or QR code with ZXing and paints each set module as a black 1×1
 * rectangle on a white page, which render then wraps. setPage must come first, because it creates
 * the canvas that drawing and render use. Both public draw methods pass through the private draw.
 */
package com.galnotra.psdk.canvas.conversion;

import android.graphics.Paint;

import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class CommandToBitmap {
    /**
     * Each setPage replaces this page and drops earlier drawing. render shares its bitmap, so
     * later draws also show in an image already returned.
     */
    private FCFastAndroidCanvas page;

    public void setPage(int width, int height) {
        this.page = new FCFastAndroidCanvas(width, height);
    }

    public void drawBarCode(int x, int y, int height, int width, String text, int rotation, int textPosition)
            throws FcBoxDrawException {
        // MARGIN 0 keeps ZXing from adding a quiet zone beside the bars.
        draw(x, y, text, BarcodeFormat.CODE_128, width, height, Map.of(EncodeHintType.MARGIN, 0));
    }

    public void drawQRCode(int x, int y, String text, int size, CorrectLevel level) throws FcBoxDrawException {
        draw(x, y, text, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.ERROR_CORRECTION, level.getLevel()));
    }

    private void draw(int x, int y, String text, BarcodeFormat format, int width, int height,
                      Map<EncodeHintType, ?> hints) throws FcBoxDrawException {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            throw new FcBoxDrawException("Cannot encode " + format + ": " + text);
        }
        int[] box = matrix.getEnclosingRectangle();
        // ZXing makes the matrix larger than asked when the code needs more modules. For example,
        // 90 modules at width 60 give a matrix 90 wide, and 0 + 90 > 60 throws here.
        if (box[0] + box[2] > width || box[1] + box[3] > height) {
            throw new FcBoxDrawException("Cannot fit " + format + ": " + text);
        }
        Paint paint = page.basicPaint();
        for (int j = 0; j < matrix.getHeight(); j++) {
            for (int i = 0; i < matrix.getWidth(); i++) {
                if (matrix.get(i, j)) {
                    page.canvas().drawRect(x + i, y + j, x + i + 1, y + j + 1, paint);
                }
            }
        }
    }

    public RenderedImage render() {
        return new RenderedImage(page.bitmap());
    }
}
