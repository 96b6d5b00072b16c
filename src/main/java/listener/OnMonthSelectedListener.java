/*
 * Receives the year shown and the month the user picked.
 */
package listener;

/**
 * A month picked on the year view; month is 1 to 12.
 */
public interface OnMonthSelectedListener {
    void onMonthSelected(int year, int month);
}
