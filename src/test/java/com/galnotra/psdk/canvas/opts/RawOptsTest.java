/*
 * Checks the exact command bytes built by the bitmap-index and compressed-bitmap options.
 */
package com.galnotra.psdk.canvas.opts;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnotra.psdk.canvas.types.FcBoxDrawException;

import java.util.zip.Inflater;

import org.junit.Test;

public class RawOptsTest {
    @Test
    public void bitmapIndexGivesPutbmpLine() {
        byte[] bytes = BitmapIndexOpt.builder().x(10).y(20).bmpIndex(3).build().command().getCommand();
        assertEquals("PUTBMP 10,20,3\r\n", new String(bytes, ISO_8859_1));
    }

    @Test
    public void bitmapGivesWholeZlibStreamOfTheHexBytes() throws Exception {
        byte[] bytes = FCBitmapOpt.builder().x(1).y(2).width(12).height(2).content("12345678").build()
                .command().getCommand();
        String text = new String(bytes, ISO_8859_1);
        // The two 2s fit the shape: 12 pixels round up to 2 bytes a row, over 2 rows. The
        // compressed length and a comma follow.
        String head = "BITMAP 1,2,2,2,3,";
        assertTrue(text, text.startsWith(head));
        int comma = text.indexOf(',', head.length());
        int len = Integer.parseInt(text.substring(head.length(), comma));
        // Only the line end may follow the compressed bytes.
        assertEquals("\r\n", text.substring(comma + 1 + len));
        Inflater inflater = new Inflater();
        inflater.setInput(bytes, comma + 1, len);
        byte[] pixel = new byte[4];
        // The 4 inflated bytes are the content's hex pairs. finished() shows that the whole zlib
        // stream lies within len.
        assertEquals(4, inflater.inflate(pixel));
        assertTrue(inflater.finished());
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78}, pixel);
    }

    @Test(expected = FcBoxDrawException.class)
    public void bitmapRejectsNonHexPair() throws Exception {
        // An 8 by 1 bitmap needs one byte and "1G" has the right length, so only the non-hex G can
        // fail.
        FCBitmapOpt.builder().width(8).height(1).content("1G").build().command();
    }
}
