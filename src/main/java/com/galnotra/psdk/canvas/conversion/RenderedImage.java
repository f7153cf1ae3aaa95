/*
 * Holds the page bitmap that render returns, shared rather than copied.
 */
package com.galnotra.psdk.canvas.conversion;

import android.graphics.Bitmap;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class RenderedImage {
    private final Bitmap bitmap;
}
