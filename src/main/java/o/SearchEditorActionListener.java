/*
 * Editor-action listener that serves two callers. The kind field, fixed by whichever constructor
 * ran, routes each action either to SearchInputHandler with its LoadAction or to
 * EditorActionHandler with its EditorActionType.
 */
package o;

import android.view.KeyEvent;


public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final SearchInputHandler handler;
    public final LoadAction loadAction;
    public final EditorActionHandler owner;
    public final EditorActionType changeType;
    private final int kind;

    public SearchEditorActionListener(SearchInputHandler handler, LoadAction loadAction) {
        this.handler = handler;
        this.loadAction = loadAction;
        this.owner = null;
        this.changeType = null;
        // Kind 0 uses only handler and loadAction, and the owner pair stays null.
        this.kind = 0;
    }

  public SearchEditorActionListener(final EditorActionHandler owner,
      final EditorActionType changeType) {
    this.owner = owner;
    this.changeType = changeType;
        this.handler = null;
        this.loadAction = null;
        // Every kind other than 0 falls to the default branch, which uses this pair.
        this.kind = 1;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                // The returned boolean tells the TextView whether the action was consumed.
                return SearchInputHandler.handleEditorAction(handler, loadAction, actionId);
            }
            default: {
            return EditorActionHandler.handleEditorAction(this.owner,
                this.changeType, actionId);
            }
        }
    }
}
