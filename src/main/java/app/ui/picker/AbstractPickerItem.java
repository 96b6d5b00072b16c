/*
 * An empty Serializable base type that bounds the item type of the picker listener and its
 * callback.
 */
package app.ui.picker;

import java.io.Serializable;

public abstract class AbstractPickerItem implements Serializable {
}
