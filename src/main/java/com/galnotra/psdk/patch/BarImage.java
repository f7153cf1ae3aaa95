/*
 * Renders a Code 128 barcode to a bitmap and wraps it as a CPCL image clause. clause() trims the
 * text, sizes an offscreen page from the module count times ratio, draws the barcode into it and
 * hands the rendered bitmap to CImage at startX, startY.
 */
package com.galnotra.psdk.patch;

import com.google.zxing.oned.Code128Writer;
import com.galnotra.psdk.canvas.conversion.CommandToBitmap;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.printer.psdk.cpcl.args.BasicCPCLArg;
import com.printer.psdk.cpcl.args.CImage;
import com.printer.psdk.frame.father.command.print.CommandClause;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@ToString
@Data
public class BarImage extends BasicCPCLArg<BarImage> {
    private int startX;
    private int startY;

    @Builder.Default
    private int ratio = 1;

    private int height;
    private String text;

    @Builder.Default
    private boolean compress = false;

    @Override
    public String header() {
        return null;
    }

    public CommandClause clause() {
        CommandToBitmap command = new CommandToBitmap();
        // Trimming rewrites the field itself, so the stored text loses surrounding spaces.
        this.text = this.text.trim();
        int width = new Code128Writer().encode(this.text).length;
        // Each module gets ratio pixels: 70 modules at ratio 2 gives a 140-pixel-wide page.
        int codeWidth = width * this.ratio;
        command.setPage(codeWidth, this.height);
        try {
            command.drawBarCode(0, 0, this.height, codeWidth, this.text, 0, 0);
        } catch (FcBoxDrawException e) {
            e.printStackTrace();
        }
        return CImage.builder()
                .startX(this.startX)
                .startY(this.startY)
                .image(command.render().getBitmap())
                .compress(this.compress)
                .build()
                .clause();
    }
}
