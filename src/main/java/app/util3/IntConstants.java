package app.util3;

/**
 * Holds two static ints that are not final, so any code can reassign them.
 */
public class IntConstants {
    public static int one = 1;
    public static int two = 2;
}
