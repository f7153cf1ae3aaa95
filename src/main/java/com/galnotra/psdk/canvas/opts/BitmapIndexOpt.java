/*
 * Turns x, y and a bitmap index into a raw printer command that places an image referenced by
 * index at that position, without carrying any pixel data.
 */
package com.galnotra.psdk.canvas.opts;

import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptRaw;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import lombok.Builder;

/**
 * 按索引绘制位图
 */
@Builder
public class BitmapIndexOpt extends BasicOptTypes implements ICompatibleFCBoxOptRaw<Raw> {
    private int x;
    private int y;
    private int bmpIndex;

    @Override
    public Raw command() {
        // Argument order is fixed as x, y, index; swapping the appends changes what the printer
        // reads.
        TSPLCommand tc = TSPLCommand.with("PUTBMP")
                .append(this.x)
                .append(this.y)
                .append(this.bmpIndex);
        Command command = Commander.make()
                .push(tc.clause())
                .command();
        return Raw.builder().command(command.binary()).build();
    }
}
