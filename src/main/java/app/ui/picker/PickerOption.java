/*
 * A picker entry pairing a display label, which toString returns, with a type string that
 * PickerItemClickListener matches against "camera" or "album".
 */
package app.ui.picker;

public class PickerOption extends AbstractPickerItem {
    public String label;
    public String type;

    public PickerOption(String label, String type) {
        this.label = label;
        this.type = type;
    }

    @Override
    public String toString() {
        return label;
    }
}
