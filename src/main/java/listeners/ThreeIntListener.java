/*
 * Declares a callback that reports three selected integer indexes at once.
 */
package listeners;

public interface ThreeIntListener {
    public void onSelected(int index1, int index2, int index3);

}
