// Stand-in for the printer SDK's TSPLCommand: one TSPL clause, "NAME a,b,c".
package com.printer.psdk.frame.father.command.single;

import com.printer.psdk.frame.father.command.print.CommandClause;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "with")
public class TSPLCommand {
    private final String name;
    private final List<String> args = new ArrayList<>();

    public TSPLCommand append(int arg) {
        return append(String.valueOf(arg));
    }

    public TSPLCommand append(String arg) {
        args.add(arg);
        return this;
    }

    public CommandClause clause() {
        return new CommandClause((name + " " + String.join(",", args)).getBytes(StandardCharsets.US_ASCII));
    }
}
