package o;

/**
 * Callback for selection changes, clearing, and text operations on a selection.
 */
public interface SelectionListener {
    void onSelectionChanged(SelectionRange selectionRange);

    void onSelectionCleared();

    void onTextOperation(TextOperation textSelectionRange);
}
