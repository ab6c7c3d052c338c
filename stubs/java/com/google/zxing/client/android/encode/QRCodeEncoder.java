/*
 * Stands in for classes of the zxing Android client that the app names (com.google.zxing.client.android; zxing-android-embedded, which is served, has other classes in this package): draws text as a square QR code of the given size, with zxing's encoder.
 */
package com.google.zxing.client.android.encode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class QRCodeEncoder {

    private final String contents;
    private final int dimension;

    /**
     * Takes the text itself; zxing's QRCodeEncoder reads it from an encode Intent.
     */
    public QRCodeEncoder(String contents, int dimension) {
        this.contents = contents;
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        return new BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, dimension, dimension);
    }
}
