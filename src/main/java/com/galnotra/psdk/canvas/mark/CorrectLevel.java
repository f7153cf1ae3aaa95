/*
 * Maps the four QR error-correction letters to ZXing's ErrorCorrectionLevel, which drawQRCode
 * passes through getLevel() as the encoder hint.
 */
package com.galnotra.psdk.canvas.mark;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CorrectLevel {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H);

    private final ErrorCorrectionLevel level;
}
