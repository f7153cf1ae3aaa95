/*
 * Contract for an element that yields a printer command of type T.
 */
package com.galnotra.psdk.canvas.conversion;

import com.galnotra.psdk.canvas.types.FcBoxDrawException;

public interface ICompatibleFCBoxOptRaw<T> {
    T command() throws FcBoxDrawException;
}
