/*
 * Finds several QR codes in one binary image. MultiPatternDetector first collects finder-pattern
 * triples, and then the inherited Detector turns each triple into a detector result. A triple that
 * fails processing is skipped instead of ending the search, so a caller can get fewer results than
 * there were triples.
 */
package app.barcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect multiple QR Codes in an image.
 */
public final class MultiBarcodeReader extends Detector {

  private static final DetectorResult[] EMPTY_RESULT_ARRAY = new DetectorResult[0];

  public MultiBarcodeReader(BitMatrix image) {
    super(image);
  }

  public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
    BitMatrix image = getImage();
    // Hints may be null. Otherwise, any result-point callback in them is handed to the pattern
    // detector.
    ResultPointCallback callback = hints == null ? null :
        (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    MultiPatternDetector detector = new MultiPatternDetector(image, callback);
    FinderPatternInfo[] info = detector.detectMulti(hints);
    if (info.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    List<DetectorResult> result = new ArrayList<>();
    for (FinderPatternInfo i : info) {
      try {
        result.add(processFinderPatternInfo(i));
      } catch (ReaderException ignored) {
      }
    }
    // If triples existed but none could be processed, the method returns an empty array instead of
    // throwing NotFoundException.
    if (result.isEmpty()) {
      return EMPTY_RESULT_ARRAY;
    } else {
      return result.toArray(new DetectorResult[result.size()]);
    }
  }

}
