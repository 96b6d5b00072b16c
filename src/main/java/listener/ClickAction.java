package listener;

/** A click on a dialog button. */
public abstract class ClickAction {
    public abstract void onClick();
}
