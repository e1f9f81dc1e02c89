/*
 * Callback contract for selection events: items added or removed, a changed range, clearing, and
 * text operations.
 */
package o;

public interface SelectionListener {
    void onCleared();

    void onSelectionAdded(SelectionUpdate selectionUpdate);

    void onSelectionRemoved(SelectionUpdate selectionUpdate);

    void onSelectionChanged(SelectionRange selectionRange);

    void onSelectionCleared();

    void onTextOperation(TextOperation textSelectionRange);
}
