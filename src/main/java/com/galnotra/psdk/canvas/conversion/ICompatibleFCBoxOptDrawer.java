/*
 * Contract for an element that paints itself onto a shared FCFastAndroidCanvas.
 */
package com.galnotra.psdk.canvas.conversion;

import com.galnotra.psdk.canvas.types.FcBoxDrawException;

public interface ICompatibleFCBoxOptDrawer {
    void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException;
}
