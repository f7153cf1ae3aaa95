// Stand-in for the printer SDK's Raw: bytes sent to the printer as they are.
package com.printer.psdk.frame.father.args.common;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class Raw {
    private final byte[] command;
}
