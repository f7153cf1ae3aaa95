// Stand-in for the printer SDK's Command: all the bytes pushed, in order.
package com.printer.psdk.frame.father.command;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Command {
    private final byte[] binary;

    public byte[] binary() {
        return binary;
    }
}
