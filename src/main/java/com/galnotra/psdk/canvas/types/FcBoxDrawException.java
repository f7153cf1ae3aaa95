/*
 * Checked exception that carries only a message and is thrown when encoding or fitting fails.
 */
package com.galnotra.psdk.canvas.types;

public class FcBoxDrawException extends Exception {
    public FcBoxDrawException(String message) {
        super(message);
    }
}
