/*
 * Renders a QR code to a square bitmap and wraps it as a CPCL image clause at startX, startY.
 * clause() sets a size by size page, draws the code at its origin with the chosen correction
 * level, then passes the rendered bitmap to CImage.
 */
package com.galnotra.psdk.patch;

import com.galnotra.psdk.canvas.conversion.CommandToBitmap;
import com.galnotra.psdk.canvas.mark.CorrectLevel;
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
public class QRImage extends BasicCPCLArg<QRImage> {
    private int startX;
    private int startY;
    private int size;
    private String text;
    @Builder.Default
    private CorrectLevel correctLevel = CorrectLevel.L;
    @Builder.Default
    private boolean compress = false;

    @Override
    public String header() {
        return null;
    }

    public CommandClause clause() {
        CommandToBitmap command = new CommandToBitmap();
        command.setPage(this.size, this.size);
        try {
            command.drawQRCode(0, 0, this.text, this.size, this.correctLevel);
        } catch (FcBoxDrawException e) {
            // A draw failure is rethrown unchecked, so the caller gets an exception rather than a
            // clause with a blank image.
            throw new IllegalArgumentException(e);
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
