/*
 * Forwards editor actions to EditorActionTarget's static handler with the stored target and the
 * action code, dropping the view and the KeyEvent.
 */
package o;

import android.view.KeyEvent;

public final class EditorActionAdapter implements android.widget.TextView.OnEditorActionListener {
  public final EditorActionTarget handler;

  public EditorActionAdapter(EditorActionTarget handler) {
    this.handler = handler;
  }

  @Override
  public final boolean onEditorAction(android.widget.TextView v, int action, KeyEvent event) {
    return EditorActionTarget.handleEditorAction(handler, action);
  }
}
