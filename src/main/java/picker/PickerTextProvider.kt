/*
 * Text a picker wheel draws for an item; it may be null.
 */
package picker

/** An item a picker wheel shows by its text. */
interface PickerTextProvider {
    val pickerViewText: String?
}
