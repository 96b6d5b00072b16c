/*
 * Walks a view tree depth first in child order to read what it shows. texts and shownTexts share
 * collect, which filters by id and, for shownTexts, skips hidden subtrees and empty texts.
 * findText and clickText stop at the first exact match. holds checks that a child fits inside a
 * laid-out container, and layout measures a RecyclerView at a fixed width so it binds rows.
 */
package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a screen the way a user sees it: the texts its TextViews show, and the rows a list binds once it has a size
 * (Robolectric lays nothing out until asked).
 */
public final class Views {
    private Views() {
    }

    /** The texts of every TextView under the view (none under null), empty ones included, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // View.NO_ID as the id means no id filter is applied.
        collect(view, View.NO_ID, false, out);
        return out;
    }

    /** The texts of the TextViews with that id under the view. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        collect(view, id, false, out);
        return out;
    }

    /** The non-empty texts of the visible TextViews under the view. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, View.NO_ID, true, out);
        return out;
    }

    private static void collect(View view, int id, boolean shown, List<String> out) {
        // When only shown texts are wanted, a view that is not VISIBLE ends the walk for its whole
        // subtree. With shown false, visibility is ignored.
        if (view == null || shown && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (id == View.NO_ID || view.getId() == id)) {
            CharSequence text = ((TextView) view).getText();
            // With shown false, an empty text is still added, as an empty string.
            if (!shown || text != null && text.length() > 0) {
                out.add(String.valueOf(text));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, shown, out);
            }
        }
    }

    /** The first TextView under the view that shows exactly the text, or null. */
    public static View findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches by its
        // plain characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first TextView under the view that shows exactly the text; false when none does. */
    public static boolean clickText(View view, String text) {
        // Unlike SportTab.clickText, this clicks the TextView itself even when it has no listener.
        // A click that returns false lets the search carry on to later children.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the laid-out container has height and holds the view with that id inside its bounds. */
    public static boolean holds(View container, int id) {
        View child = container.findViewById(id);
        if (child == null || container.getHeight() <= 0 || child.getHeight() <= 0) {
            return false;
        }
        int bottom = child.getBottom();
        // Adds the top of each ancestor, from the child's parent up to but not including the
        // container, to turn the child's bottom into container coordinates. A bottom of 120 inside
        // a parent at top 900 gives 1020, which a container 1000 high does not hold.
        for (View v = (View) child.getParent(); v != container; v = (View) v.getParent()) {
            bottom += v.getTop();
        }
        return bottom <= container.getHeight();
    }

    /** Measures and lays the list out 1080 wide and 4000 high, so it binds the rows a tall screen shows. */
    public static void layout(RecyclerView list) {
        layout(list, 4000);
    }

    /**
     * The width is exactly 1080 and the height at most the given value; layout then places the
     * list at that full height.
     */
    public static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, height);
    }
}
