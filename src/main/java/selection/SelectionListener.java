/*
 * Two callbacks, one for each direction of a change, each given the row's key and id.
 */
package selection;

/** Hears a list's rows being checked and unchecked, by the keys the list gives them. */
public interface SelectionListener {

    void onItemChecked(int key, int id);

    void onItemUnchecked(int key, int id);
}
