/*
 * Each row caches its children by id in a SparseArray stored as the row's tag.
 */
package util;

import android.util.SparseArray;
import android.view.View;

/** Finds a row's child views once and keeps them in the row's tag, so a recycled row skips the lookup. */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static View findView(View view, int id) {
        // The row's tag must be unset or already this SparseArray; any other tag object fails the
        // cast.
        SparseArray<View> views = (SparseArray<View>) view.getTag();
        if (views == null) {
            views = new SparseArray<>();
            view.setTag(views);
        }
        View child = views.get(id);
        // A missing id is stored as null, so it is looked up again on the next call.
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return child;
    }
}
