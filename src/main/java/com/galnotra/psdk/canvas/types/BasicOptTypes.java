/*
 * Empty abstract base type that declares no members.
 */
package com.galnotra.psdk.canvas.types;

public abstract class BasicOptTypes {
}
