/*
 * Compares two finder patterns by subtracting their estimated module sizes and reducing the sign
 * of the difference to -1, 0 or 1.
 */
package app.barcode.multi;

import com.google.zxing.qrcode.detector.FinderPattern;

import java.io.Serializable;
import java.util.Comparator;

/**
 * <p>Orders by {@link FinderPattern#getEstimatedModuleSize()}, largest first.
 */
final class ModuleSizeComparator implements Comparator<FinderPattern>, Serializable {

  @Override
  public int compare(FinderPattern center1, FinderPattern center2) {
    float value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
    // For example, sizes 2.0 and 3.5 give 1.5, which returns 1, so the larger second pattern sorts
    // first.
    return value < 0.0 ? -1 : value > 0.0 ? 1 : 0;
  }
}
