/*
 * Draws a straight line between two points onto the Android canvas, using the wrapper's basic
 * paint with its stroke width taken from the width field.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.Paint;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;

import lombok.Builder;

/**
 * 绘制横线或竖线
 */
@Builder
public class FCLineOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {
    private int beginX;
    private int beginY;
    private int endX;
    private int endY;
    /**
     * Base stroke width, applied as is to vertical or slanted lines and doubled for horizontal
     * ones.
     */
    private int width;

    @Override
    public void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException {
        // Only horizontal lines (equal Y) get double the stroke width, e.g. width 2 becomes 4.
        int width = this.width;
        if (this.beginY == this.endY) {
            width *= 2;
        }
        Paint paint = ffac.basicPaint();
        paint.setStrokeWidth(width);
        ffac.canvas().drawLine(this.beginX, this.beginY, this.endX, this.endY, paint);
    }
}
