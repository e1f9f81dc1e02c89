package o;

/**
 * An input that handles the IME action of its text field; the result tells whether the
 * action is consumed.
 */
public interface EditorActionTarget {
    boolean handleEditorAction(int action);

    static boolean handleEditorAction(EditorActionTarget host, int action) {
        return host.handleEditorAction(action);
    }
}
