package o;

import android.view.KeyEvent;

/**
 * Forwards editor actions to the owner with a fixed change type; the view and key event are
 * ignored, so only the action id decides the outcome.
 */
public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
  public final EditorActionHandler owner;

  public final EditorActionType changeType;

  public SearchEditorActionListener(final EditorActionHandler owner,
      final EditorActionType changeType) {
    this.owner = owner;
    this.changeType = changeType;
  }

  @Override
  public final boolean onEditorAction(final android.widget.TextView view, final int actionId,
      final KeyEvent event) {
    // The returned flag tells the platform whether the action was consumed.
    return EditorActionHandler.handleEditorAction(this.owner,
        this.changeType, actionId);
  }
}
