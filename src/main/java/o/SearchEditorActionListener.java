package o;

import android.view.KeyEvent;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final SearchInputHandler handler;
    public final LoadAction loadAction;

    public SearchEditorActionListener(SearchInputHandler handler, LoadAction loadAction) {
        this.handler = handler;
        this.loadAction = loadAction;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent event) {
        // The result tells the text view whether the action was consumed; the key event is not
        // forwarded, so only the action id decides.
        return SearchInputHandler.handleEditorAction(handler, loadAction, actionId);
    }
}
