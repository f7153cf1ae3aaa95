/*
 * Owns one white ARGB_8888 page bitmap and a Canvas that draws into it, reached through the fluent
 * accessors bitmap() and canvas().
 */
package com.galnotra.psdk.canvas.conversion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
public class FCFastAndroidCanvas {
    private final Bitmap bitmap;
    private final Canvas canvas;

    public FCFastAndroidCanvas(int width, int height) {
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new bitmap starts out fully transparent, so the page is filled white first.
        this.bitmap.eraseColor(Color.WHITE);
        this.canvas = new Canvas(this.bitmap);
    }

    public Paint basicPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        return paint;
    }
}
