// Stand-in for the printer SDK's Commander: gathers clauses and bytes into one Command.
package com.printer.psdk.frame.father.command.print;

import com.printer.psdk.frame.father.command.Command;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Commander {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public static Commander make() {
        return new Commander();
    }

    public Commander push(CommandClause clause) {
        return push(clause, true);
    }

    public Commander push(CommandClause clause, boolean newline) {
        return push(clause.getBytes(), newline);
    }

    public Commander push(String text, boolean newline) {
        return push(text.getBytes(StandardCharsets.US_ASCII), newline);
    }

    public Commander push(byte[] bytes, boolean newline) {
        out.writeBytes(bytes);
        return newline ? newline() : this;
    }

    public Commander newline() {
        return push(new byte[]{'\r', '\n'}, false);
    }

    public Command command() {
        return new Command(out.toByteArray());
    }
}
