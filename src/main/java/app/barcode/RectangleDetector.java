package app.barcode;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * <p>
 * Detects a candidate barcode-like rectangular region within an image. It
 * starts around the center of the image, increases the size of the candidate
 * region until it finds a white rectangular region.
 * </p>
 */
public final class RectangleDetector {

  public final BitMatrix image;

  public final int width;
  public final int height;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * @param image barcode image to find a rectangle in
   * @throws NotFoundException if image is too small to accommodate the initial search area
   */
  public RectangleDetector(BitMatrix image) throws NotFoundException {
    // Starts a 10-pixel box at (width/2, height/2). For a 100x80 image that gives left 45, right
    // 55, top 35, bottom 45.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * @param image barcode image to find a rectangle in
   * @param initSize initial size of search area around center
   * @param x x position of search center
   * @param y y position of search center
   * @throws NotFoundException if image is too small to accommodate {@code initSize}
   */
  public RectangleDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Odd sizes lose their remainder. initSize 10 or 11 both give halfsize 5, so the box spans
    // x-5..x+5, which is 11 columns.
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;

    // The whole starting box must lie inside 0..width-1 and 0..height-1, inclusive.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * <p>
   * Detects a candidate barcode-like rectangular region within an image. It
   * starts around the center of the image, increases the size of the candidate
   * region until it finds a white rectangular region.
   * </p>
   *
   * @return {@link ResultPoint}[] describing the corners of the rectangular region
   * @throws NotFoundException if no rectangular region can be found
   */
  public ResultPoint[] detect() throws NotFoundException {

    // Works on copies, so the fields keep the starting box and detect() can be called again.
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean atLeastOneBlackPointFoundOnBorder = false;
    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    boolean expanded = true;

    // Each pass moves the borders in the fixed order right, bottom, left, top. Growth on a later
    // side lengthens the lines an earlier side checks, so passes repeat until none moves past a
    // line with a hit.
    while (expanded) {

      expanded = false;

      // Check right Side
      boolean rightBorderNotWhite = true;
      // Until this side has had its first hit, the border keeps moving even across clear lines.
      // After that, the first clear line stops it.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = containsBlackLine(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          expanded = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // Running into the image edge on any side means no enclosed region was found.
      if (right >= width) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Check bottom Side
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
        bottomBorderNotWhite = containsBlackLine(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          expanded = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Check left Side
      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = containsBlackLine(top, bottom, left, false);
        if (leftBorderNotWhite) {
          left--;
          expanded = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Check top Side
      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        topBorderNotWhite = containsBlackLine(left, right, top, true);
        if (topBorderNotWhite) {
          top--;
          expanded = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // This is only true after a border moved past a line with a hit.
      if (expanded) {
        atLeastOneBlackPointFoundOnBorder = true;
      }
    }

    // Rejects the case where no line with a hit was met on any pass.
    if (!atLeastOneBlackPointFoundOnBorder) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The width bounds the corner diagonals on all four corners, even for a tall box.
    int maxSize = right - left;

    ResultPoint pointA = null;
    // Tries ever longer diagonals cutting off the bottom-left corner, from (left, bottom-i) toward
    // (left+i, bottom), and keeps the first hit.
    for (int i = 1; i < maxSize; i++) {
      pointA = sampleSegment(left, bottom - i, left + i, bottom);
      if (pointA != null) {
        break;
      }
    }
    // If we cannot find a bottom left most Point, we return an error
    if (pointA == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint pointB = null;
    // Same diagonal search, for the top-left corner.
    for (int i = 1; i < maxSize; i++) {
      pointB = sampleSegment(left, top + i, left + i, top);
      if (pointB != null) {
        break;
      }
    }
    // If we cannot find a top left most Point, we return an error
    if (pointB == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint pointC = null;
    // Same diagonal search, for the top-right corner.
    for (int i = 1; i < maxSize; i++) {
      pointC = sampleSegment(right, top + i, right - i, top);
      if (pointC != null) {
        break;
      }
    }
    // If we cannot find a top right most Point, we return an error
    if (pointC == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint pointD = null;
    // Same diagonal search, for the bottom-right corner.
    for (int i = 1; i < maxSize; i++) {
      pointD = sampleSegment(right, bottom - i, right - i, bottom);
      if (pointD != null) {
        break;
      }
    }
    // If we cannot find a bottom right most Point, we return an error
    if (pointD == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The order is bottom-right, bottom-left, top-right, top-left, which matches adjustCorners'
    // documented parameters rather than their names.
    return adjustCorners(pointD, pointA, pointC, pointB);
  }

  /**
   * Moves each found corner point by one pixel, depending on which half of the image
   * the first point lies in.
   *
   * @param alignmentTop bottom right corner point
   * @param topLeft bottom left corner point
   * @param alignmentBottom top right corner point
   * @param bottomLeft top left corner point
   * @return the four adjusted corner points
   */
  public final ResultPoint[] adjustCorners(ResultPoint alignmentTop, ResultPoint topLeft, ResultPoint alignmentBottom, ResultPoint bottomLeft) {

    float alignmentTopX = alignmentTop.getX();
    float alignmentTopY = alignmentTop.getY();

    float topLeftX = topLeft.getX();
    float topLeftY = topLeft.getY();

    float alignmentBottomX = alignmentBottom.getX();
    float alignmentBottomY = alignmentBottom.getY();

    float bottomLeftX = bottomLeft.getX();
    float bottomLeftY = bottomLeft.getY();

    // Only the first point's x picks the branch; with width 100 the threshold is 50.0. Every point
    // then moves one pixel on each axis, with signs set by the branch.
    if (alignmentTopX < width / 2.0f) { // We are on the left side of the image.
      // The output order is the reverse of the parameters: top-left, bottom-left, top-right,
      // bottom-right.
      return new ResultPoint[] {
          new ResultPoint(bottomLeftX - 1, bottomLeftY + 1),
          new ResultPoint(topLeftX + 1, topLeftY + 1),
          new ResultPoint(alignmentBottomX - 1, alignmentBottomY - 1),
          new ResultPoint(alignmentTopX + 1, alignmentTopY - 1)
      };
    } else {
      return new ResultPoint[] {
          new ResultPoint(bottomLeftX + 1, bottomLeftY + 1),
          new ResultPoint(topLeftX + 1, topLeftY - 1),
          new ResultPoint(alignmentBottomX - 1, alignmentBottomY + 1),
          new ResultPoint(alignmentTopX - 1, alignmentTopY - 1)
      };
    }

  }

  /**
   * Determines whether the type of row or column requested contains a black pixel inside the 
   * current search area (which is defined by top, left, bottom, right).
   * 
   * @param start first row or column to check in line
   * @param end last row or column to check in line
   * @param fixed row or column to check
   * @param horizontal if true, {@code fixed} and {@code start}/{@code end} are y/x coordinates,
   *   otherwise are x/y
   * @return true if the row or column contains black, false otherwise
   */
  public final boolean containsBlackLine(int start, int end, int fixed, boolean horizontal) {
    // Both start and end are inclusive.
    if (horizontal) {
      for (int x = start; x <= end; x++) {
        if (image.get(x, fixed)) {
          return true;
        }
      }
    } else {
      for (int y = start; y <= end; y++) {
        if (image.get(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Samples a line of the image to find a barcode corner, starting at (fromX,fromY) and 
   * walking in a line towards (toX,toY).
   * 
   * @param fromX x position to start sampling at
   * @param fromY y position to start sampling at
   * @param toX x position to sample up to
   * @param toY y position to sample up to
   * @return ResultPoint found in given segment, or null if nothing is found
   */
  public final ResultPoint sampleSegment(float fromX, float fromY, float toX, float toY) {

    // steps is the rounded segment length. From detect() i is at least 1, so the length is at
    // least 1.41 and steps is at least 1.
    int steps = MathUtils.round(MathUtils.distance(fromX, fromY, toX, toY));
    float stepWidth = (toX - fromX) / steps;
    float stepHeight = (toY - fromY) / steps;

    // The end point itself is never sampled. For example, (10,20) to (13,17) has length 4.24, so 4
    // steps sample (10,20), (11,19), (12,19) and (12,18).
    for (int i = 0; i < steps; i++) {
      int x = MathUtils.round(fromX + i * stepWidth);
      int y = MathUtils.round(fromY + i * stepHeight);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }

    return null;
  }

}
