// Stand-in for the printer SDK's CommandClause: the bytes of one clause.
package com.printer.psdk.frame.father.command.print;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CommandClause {
    private final byte[] bytes;
}
