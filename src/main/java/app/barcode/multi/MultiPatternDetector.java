package app.barcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * <p>Encapsulates logic that can detect one or more QR Codes in an image.</p>
 */
final class MultiPatternDetector extends FinderPatternFinder {

    /**
     * Largest estimated module count accepted for a candidate triple.
     */
    private static final float MAX_MODULE_COUNT = 180.0f;
    /**
     * Smallest estimated module count accepted for a candidate triple.
     */
    private static final float MIN_MODULE_COUNT = 9.0f;
    /**
     * Relative module-size gap (5%) allowed between neighbours in a triple. It only rejects when
     * MODULE_SIZE_TOLERANCE is also exceeded.
     */
    private static final float SIZE_RATIO_TOLERANCE = 0.05f;
    /**
     * Absolute module-size gap in pixels. Small patterns can pass on this alone, e.g. 3.0 vs 2.6
     * differ by 0.4 though that is 15%.
     */
    private static final float MODULE_SIZE_TOLERANCE = 0.5f;
    private static final FinderPatternInfo[] EMPTY_RESULT_ARRAY = new FinderPatternInfo[0];

    MultiPatternDetector(BitMatrix image) {
        super(image);
    }

    MultiPatternDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    /**
     * @return every triple of candidate {@link FinderPattern}s whose module sizes are close
     * and whose distances fit a square code
     * @throws NotFoundException if fewer than 3 candidates exist or no triple fits
     */
    private FinderPattern[][] selectBestPatterns() throws NotFoundException {

        final List<FinderPattern> possibleCenters = getPossibleCenters();

        // Scratch slots reused across all loop iterations; accepted triples are copied out before
        // being stored.
        final FinderPattern[] fp = new FinderPattern[3];
        final float BEST_SIZE_DIFF_RATIO = 0.1f;
        List<FinderPattern[]> results = new ArrayList<>();
        int possibleCenterCount;

        possibleCenterCount = possibleCenters.size();

        if (possibleCenterCount < 3) {
            // Couldn't find enough finder patterns
            throw NotFoundException.getNotFoundInstance();
        }

        /*
         * Filter outlier possibilities while merging.
         */

        /* first, sort by module size, largest first.
         */
        if (possibleCenterCount == 3) return new FinderPattern[][] {new FinderPattern[] {possibleCenters.get(0), possibleCenters.get(1), possibleCenters.get(2)}};
        // Descending order lets the inner loops break at the first partner whose size is too far
        // off.
        Collections.sort(possibleCenters, new ModuleSizeComparator());

        for (int i1 = 0; i1 < (possibleCenterCount - 2); i1++) {
            fp[0] = possibleCenters.get(i1);

            if (fp[0] == null) {
                continue;
            }

            for (int i2 = i1 + 1; i2 < (possibleCenterCount - 1); i2++) {
                fp[1] = possibleCenters.get(i2);

                if (fp[1] == null) {
                    continue;
                }

                float vModSize12 = (fp[0].getEstimatedModuleSize() - fp[1].getEstimatedModuleSize()) /
                        Math.min(fp[0].getEstimatedModuleSize(), fp[1].getEstimatedModuleSize());
                float vModSize12A = Math.abs(fp[0].getEstimatedModuleSize() - fp[1].getEstimatedModuleSize());
                // Both tests must fail to reject. Example: 10.0 vs 9.4 gives 0.6 > 0.5 and 0.6/9.4
                // ≈ 0.064 ≥ 0.05, so the loop breaks.
                if (vModSize12A > MODULE_SIZE_TOLERANCE && vModSize12 >= SIZE_RATIO_TOLERANCE) {
                    // break, since elements are ordered by module size there cannot be
                    // any more interesting elements for the given point fp[0]
                    break;
                }

                // found a second, now look for a third one corresponding to fp[0] and fp[1]
                for (int i3 = i2 + 1; i3 < possibleCenterCount; i3++) {
                    fp[2] = possibleCenters.get(i3);

                    if (fp[2] == null) {
                        continue;
                    }

                    float vModSize23 = (fp[1].getEstimatedModuleSize() - fp[2].getEstimatedModuleSize()) /
                            Math.min(fp[1].getEstimatedModuleSize(), fp[2].getEstimatedModuleSize());
                    float vModSize23A = Math.abs(fp[1].getEstimatedModuleSize() - fp[2].getEstimatedModuleSize());
                    if (vModSize23A > MODULE_SIZE_TOLERANCE && vModSize23 >= SIZE_RATIO_TOLERANCE) {
                        // break, since elements are ordered by module size there cannot be
                        // any more interesting elements for the given point fp[1]
                        break;
                    }

                    // Fresh array because fp is overwritten on the next iteration and
                    // orderBestPatterns reorders its argument in place.
                    FinderPattern[] best = {fp[0], fp[1], fp[2]};
                    ResultPoint.orderBestPatterns(best);

                    // Calculate the distances: a = topleft -> bottomleft, b = topleft -> topright, c = topright -> bottomleft
                    FinderPatternInfo info = new FinderPatternInfo(best);
                    float dA = ResultPoint.distance(info.getTopLeft(), info.getBottomLeft());
                    float dC = ResultPoint.distance(info.getTopRight(), info.getBottomLeft());
                    float dB = ResultPoint.distance(info.getTopLeft(), info.getTopRight());

                    //Check the sizes
                    float estimatedModuleCount = (dA + dB) / (fp[0].getEstimatedModuleSize() * 2.0f);
                    // Modules across the code, averaged over both edges. Example: dA = dB = 200 px
                    // with module size 5 gives 400/10 = 40, inside 9..180.
                    if (estimatedModuleCount > MAX_MODULE_COUNT || estimatedModuleCount < MIN_MODULE_COUNT) {
                        continue;
                    }

                    // Calculate the difference of the edge lengths in percent
                    float vABBC = Math.abs((dA - dB) / Math.min(dA, dB));
                    // The two edges from top-left must agree within 10% of the shorter one.
                    if (vABBC >= BEST_SIZE_DIFF_RATIO) {
                        continue;
                    }

                    // Calculate the diagonal length by assuming a 90° angle at topleft
                    float dCpy = (float) Math.sqrt(dA * dA + dB * dB);
                    // Compare to the real distance in %
                    float vPyC = Math.abs((dC - dCpy) / Math.min(dC, dCpy));

                    // Diagonal must match the right-angle prediction within 10%. Example: dA = dB
                    // = 100 predicts about 141.4, so dC from about 128.6 to 155.5 passes.
                    if (vPyC >= BEST_SIZE_DIFF_RATIO) {
                        continue;
                    }

                    // Triples are not deduplicated, so one pattern may appear in several results.
                    results.add(best);
                }
            }
        }

        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }

        return results.toArray(new FinderPattern[results.size()][]);
    }

    public FinderPatternInfo[] detectMulti(Map<DecodeHintType, ?> hints) throws NotFoundException {

        // Only the presence of a hint key matters here, not its value.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        boolean pureBarcode = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);
        BitMatrix image = this.getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();
        // Assume that we need to search entire image in this case
        int iSkip = (int) ((float) maxI / 228 * 3);
        if (iSkip < MIN_SKIP || tryHarder) {
            iSkip = MIN_SKIP;
        }

        int[] stateCount = new int[5];
        // Scanning starts at iSkip - 1 so the first sampled row lies one step in from the top.
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            // Get a row of black/white values
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            stateCount[3] = 0;
            stateCount[4] = 0;
            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                // BitMatrix.get takes (x, y), so j is the column and i the row.
                if (image.get(j, i)) {
                    // Black pixel
                    if ((currentState & 1) == 1) { // Counting white pixels
                        currentState++;
                    }
                    // stateCount holds five run lengths, black/white/black/white/black. Even
                    // states count black, odd states count white.
                    stateCount[currentState]++;
                } else { // White pixel
                    if ((currentState & 1) == 0) { // Counting black pixels
                        if (currentState == 4) { // A winner?
                            if (foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j, pureBarcode)) { // Yes
                                // Clear state to start looking again
                                currentState = 0;
                                stateCount[0] = 0;
                                stateCount[1] = 0;
                                stateCount[2] = 0;
                                stateCount[3] = 0;
                                stateCount[4] = 0;
                                continue;
                            } // No, shift back by 2 sets of white/black (not equivalent to hunting for a finder pattern from here)
                            // On a failed match, the last black/white/black runs become the first
                            // three. The current white pixel starts state 3 with a count of 1.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = stateCount[3];
                            stateCount[2] = stateCount[4];
                            stateCount[3] = 1;
                            stateCount[4] = 0;
                            currentState = 3;
                        } else {
                            stateCount[++currentState]++;
                        }
                    } else { // Counting white pixels
                        stateCount[currentState]++;
                    }
                }
            }
            // A pattern touching the right edge has no closing white pixel, so it is checked once
            // more with maxJ as the end column.
            if (foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ, pureBarcode);
            }
        }
        // Throws when fewer than three candidates exist or no triple fits. Otherwise it returns at
        // least one triple.
        FinderPattern[][] ps = selectBestPatterns();
        List<FinderPatternInfo> result = new ArrayList<>();
        for (FinderPattern[] pattern : ps) {

            // Puts each triple into bottom-left, top-left, top-right order before it is wrapped.
            ResultPoint.orderBestPatterns(pattern);
            result.add(new FinderPatternInfo(pattern));
        }
        if (result.isEmpty()) {
            return EMPTY_RESULT_ARRAY;
        } else {
            return result.toArray(new FinderPatternInfo[result.size()]);
        }
    }
}
