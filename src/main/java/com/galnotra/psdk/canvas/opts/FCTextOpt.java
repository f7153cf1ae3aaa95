/*
 * Draws text on the Android canvas, choosing a pixel size from a fontType code, optionally bold,
 * and placing it so y marks the text's top.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;

import lombok.Builder;

/**
 * 绘制文字
 */
@Builder
public class FCTextOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {
    private int x;
    private int y;
    private int fontType;
    private boolean isBold;
    private String content;

    @Override
    public void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException {
        Paint paint = ffac.basicPaint();
        // Codes 1 to 6 map to 16, 24, 28, 36, 48 and 72; any other code leaves size at 1.
        int size = 1;
        switch (fontType) {
            case 1: size = 16; break;
            case 2: size = 24; break;
            case 3: size = 28; break;
            case 4: size = 36; break;
            case 5: size = 48; break;
            case 6: size = 72; break;
            default: break;
        }
        paint.setTextSize(size);
        if (this.isBold) paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setFakeBoldText(this.isBold);
        // drawText treats y as the baseline, so adding size shifts the text down: fontType 3 at y
        // 10 gives baseline 38.
        ffac.canvas().drawText(this.content, x, y + size, paint);
    }
}
