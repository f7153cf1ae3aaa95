// Stand-in for the printer SDK's CImage: a bitmap as a CPCL CG graphic, one bit a pixel, set where dark.
package com.printer.psdk.cpcl.args;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.printer.psdk.frame.father.command.print.CommandClause;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import lombok.Builder;

@Builder
public class CImage extends BasicCPCLArg<CImage> {
    private int startX;
    private int startY;
    private Bitmap image;
    private boolean compress;

    private int bytesPerRow() {
        return (image.getWidth() + 7) / 8;
    }

    @Override
    public String header() {
        return "CG " + bytesPerRow() + " " + image.getHeight() + " " + startX + " " + startY + " ";
    }

    public CommandClause clause() {
        byte[] rows = new byte[bytesPerRow() * image.getHeight()];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getPixel(x, y);
                if (Color.red(p) + Color.green(p) + Color.blue(p) < 384) {
                    rows[y * bytesPerRow() + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header().getBytes(StandardCharsets.US_ASCII));
        if (compress) {
            Deflater deflater = new Deflater();
            deflater.setInput(rows);
            deflater.finish();
            byte[] buffer = new byte[1024];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
        } else {
            out.writeBytes(rows);
        }
        return new CommandClause(out.toByteArray());
    }
}
