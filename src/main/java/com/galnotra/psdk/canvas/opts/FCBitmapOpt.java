/*
 * Converts a hex-encoded image into a compressed BITMAP printer command. command() decodes the hex
 * string to bytes, derives the row width in bytes from the pixel width, deflates the pixel bytes,
 * then emits the header clause, a comma, the compressed bytes and a newline as one raw binary.
 */
package com.galnotra.psdk.canvas.opts;

import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptRaw;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import java.util.zip.Deflater;

import lombok.Builder;

/**
 * 绘制图片
 */
@Builder
public class FCBitmapOpt extends BasicOptTypes implements ICompatibleFCBoxOptRaw<Raw> {
    private int x;
    private int y;
    private int width;
    private int height;
    private String content;

    @Override
    public Raw command() throws FcBoxDrawException {
        // Two hex characters make one byte, so an odd trailing character is dropped; any
        // unparsable pair aborts with FcBoxDrawException quoting the whole string.
        byte[] pixel = new byte[content.length() / 2];
        for (int i = 0; i < pixel.length; i++) {
            try {
                pixel[i] = (byte) (0xFF & Integer.parseInt(content.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                throw new FcBoxDrawException("Wrong image data: " + content);
            }
        }
        // Rows are padded to whole bytes: width 20 gives 20/8 = 2 plus one for the remainder, so
        // 3.
        int byteWidth;
        if (width % 8 == 0) {
            byteWidth = width / 8;
        } else {
            byteWidth = width / 8 + 1;
        }
        TSPLCommand tc = TSPLCommand.with("BITMAP")
                .append(this.x)
                .append(this.y)
                .append(byteWidth)
                .append(this.height)
                .append("3");
        Deflater deflater = new Deflater();
        deflater.setInput(pixel);
        deflater.finish();
        byte[] output = new byte[pixel.length * 2 + 64];
        int len = deflater.deflate(output);
        deflater.end();
        byte[] compressed = new byte[len];
        System.arraycopy(output, 0, compressed, 0, len);
        // The compressed byte count ends the argument list, ahead of the raw compressed bytes
        // pushed below.
        tc.append(compressed.length);
        Command command = Commander.make()
                .push(tc.clause(), false)
                .push(",", false)
                .push(compressed, false)
                .newline()
                .command();
        return Raw.builder().command(command.binary()).build();
    }
}
