package util;

/** Whether the lists show their checkboxes for choosing rows; off unless a screen turns it on. */
public class EditModeUtil {
    private static boolean editMode;

    public static boolean isEditMode() {
        return editMode;
    }
}
