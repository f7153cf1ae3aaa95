/*
 * Robolectric tests that turn bar and QR images into CG clauses and check the packed bits. The
 * bars are compared with ZXing's Code 128 modules; the QR bits are decoded back with ZXing.
 */
package com.galnotra.psdk.patch;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeReader;
import com.printer.psdk.frame.father.command.print.Commander;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeImageTest {
    @Test
    public void barImageRowsAreTheCode128ModulesRatioWide() {
        byte[] bytes = Commander.make()
                .push(BarImage.builder().startX(5).startY(7).ratio(2).height(3).text(" AB12 ").build().clause(), false)
                .command().binary();
        // The expected modules encode the trimmed text, so the spaces around " AB12 " must be
        // dropped.
        boolean[] modules = new Code128Writer().encode("AB12");
        byte[] row = new byte[20];
        for (int i = 0; i < modules.length * 2; i++) {
            // Each module becomes 2 pixels, packed most significant bit first from the row's first
            // bit with no quiet zone. Bits past the code stay 0.
            row[i / 8] |= modules[i / 2] ? 0x80 >> (i % 8) : 0;
        }
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // The clause is 20 bytes a row, 3 rows, placed at 5,7. Pushing with false adds no line
        // end, so the last row ends the bytes.
        expected.writeBytes("CG 20 3 5 7 ".getBytes(ISO_8859_1));
        for (int y = 0; y < 3; y++) {
            expected.writeBytes(row);
        }
        assertArrayEquals(expected.toByteArray(), bytes);
    }

    @Test
    public void qrImageDecodesBackToTextAtItsLevel() throws Exception {
        byte[] bytes = Commander.make()
                .push(QRImage.builder().size(29).text("hello").correctLevel(CorrectLevel.H).build().clause(), false)
                .command().binary();
        // 29 pixels round up to 4 bytes a row, over 29 rows, placed at 0,0.
        String head = "CG 4 29 0 0 ";
        assertEquals(head, new String(bytes, 0, head.length(), ISO_8859_1));
        int[] pixels = new int[29 * 29];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i lies at row i / 29 and column i % 29. Its byte is row * 4 + column / 8 past
            // the header, and its bit is 0x80 >> column % 8.
            int bit = bytes[head.length() + (i / 29) * 4 + (i % 29) / 8] & (0x80 >> (i % 29 % 8));
            pixels[i] = bit != 0 ? 0xFF000000 : 0xFFFFFFFF;
        }
        // PURE_BARCODE tells the reader the image holds only the unrotated code.
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(29, 29, pixels))), Map.of(DecodeHintType.PURE_BARCODE, true));
        assertEquals("hello", result.getText());
        assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void qrImageThatCannotBeDrawnThrows() {
        assertThrows(IllegalArgumentException.class, () -> QRImage.builder().size(8).text("").build().clause());
        // A QR code is at least 21 modules wide, so 20 pixels cannot hold it.
        assertThrows(IllegalArgumentException.class, () -> QRImage.builder().size(20).text("hello").build().clause());
    }
}
