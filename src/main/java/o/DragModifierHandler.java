package o;

/**
 * A draggable item that handles a click on its drag handle.
 */
public interface DragModifierHandler {
    void onClicked();
}
