/*
 * Checks that MultiBarcodeReader finds several QR codes in one bit matrix. Two codes drawn side by
 * side give two detector results, and a blank image makes decodeMultiple throw NotFoundException.
 */
package app.barcode.multi;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

public class MultiBarcodeReaderTest {

	@Test
	public void findsTwoQrCodesSideBySide() throws Exception {
		BitMatrix left = new QRCodeWriter().encode("TABLE 12", BarcodeFormat.QR_CODE, 200, 200);
		BitMatrix right = new QRCodeWriter().encode("COUVERTS 4", BarcodeFormat.QR_CODE, 200, 200);
		// At 440 by 240 the two 200-pixel codes fit at x offsets 10 and 230, leaving 20 pixels
		// between them and 20 pixels above and below.
		BitMatrix image = new BitMatrix(440, 240);
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 200; x++) {
				if (left.get(x, y)) image.set(x + 10, y + 20);
				if (right.get(x, y)) image.set(x + 230, y + 20);
			}
		}
		DetectorResult[] results = new MultiBarcodeReader(image).decodeMultiple(null);
		assertEquals(2, results.length);
	}

	@Test(expected = NotFoundException.class)
	public void blankImageHasNoCode() throws Exception {
		new MultiBarcodeReader(new BitMatrix(300, 300)).decodeMultiple(null);
	}
}
