/*
 * A subclass supplies onClick. dismiss closes the attached dialog and does nothing while no dialog
 * is set.
 */
package listener;

/** A click on a dialog button. */
public abstract class ClickAction {
    /** The dialog whose button runs this action, set by the dialog. */
    public android.content.DialogInterface dialog;

    public abstract void onClick();

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
