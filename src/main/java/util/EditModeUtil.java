/*
 * Returns a constant false, so every check of edit mode takes the non-edit path.
 */
package util;

/** Whether the lists show their checkboxes for choosing rows; no screen turns it on. */
public class EditModeUtil {

    public static boolean isEditMode() {
        return false;
    }
}
