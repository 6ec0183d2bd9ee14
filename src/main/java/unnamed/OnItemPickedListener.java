/*
 * Callback for ListPickerDialog, given the chosen string and its zero-based index in the list.
 */
package unnamed;

public interface OnItemPickedListener {
    void onItemPicked(String item, int position);
}
