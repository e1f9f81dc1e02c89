/*
 * Forwards each editor action id with the stored callbacks to
 * SearchBinding.Callbacks.handleEditorAction, returning its result; the text view and key event
 * are not passed on.
 */
package o;

import android.view.KeyEvent;

public final class EditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final SearchBinding.Callbacks properties;

    public EditorActionListener(SearchBinding.Callbacks callbacks) {
        this.properties = callbacks;}

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(android.widget.TextView textView, int i, KeyEvent keyEvent) {
        return SearchBinding.Callbacks.handleEditorAction(this.properties, i);}}
