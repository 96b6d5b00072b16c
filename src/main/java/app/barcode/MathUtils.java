package app.barcode;

/**
 * General math-related utilities for Barcode.
 *
 */
public final class MathUtils {


  /**
   * Rounds its argument to the nearest int, where halves are rounded away from zero.
   */
  public static int round(float d) {
    // The cast truncates toward zero, so the half is added in the sign's direction: 2.5 becomes 3,
    // -2.5 becomes -3, and -2.4 becomes -2.9, then -2.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

  /**
   * @param aX point A x coordinate
   * @param aY point A y coordinate
   * @param bX point B x coordinate
   * @param bY point B y coordinate
   * @return Euclidean distance between points A and B
   */
  public static float distance(float aX, float aY, float bX, float bY) {
    float xDiff = aX - bX;
    float yDiff = aY - bY;
    return (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
  }

  /**
   * Calculates the Euclidean distance between two points, based on integer coordinates.
   * @param fromX start point x coordinate
   * @param fromY start point y coordinate
   * @param toX end point x coordinate
   * @param toY end point y coordinate
   * @return distance between from and to
   */
  public static float distanceInt(int fromX, int fromY, int toX, int toY) {
    int dX = fromX - toX; 
    int dY = fromY - toY;
    // The squares are summed in int before sqrt and wrap once they pass Integer.MAX_VALUE, e.g. a
    // difference of 46341 on one axis.
    return (float) Math.sqrt(dX * dX + dY * dY);
  }

  /**
   * @param array values to sum
   * @return sum of values in array
   */
  public static int sum(int[] array) {
    // An empty array gives 0, and the int total wraps on overflow.
    int count = 0;
    for (int a : array) {
      count += a;
    }
    return count;
  }

}
