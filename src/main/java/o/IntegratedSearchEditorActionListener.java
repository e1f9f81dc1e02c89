/*
 * Adapts the activity's static editor-action handler to TextView.OnEditorActionListener by
 * capturing the activity and the search input binding when it is built. On each IME action it
 * passes only the action id, ignoring the TextView and the KeyEvent. It returns the handler's
 * result, which tells the TextView whether the action was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import binding.LayoutSearchInputBinding;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

public final class IntegratedSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final IntegratedSearchActivity activity;

    public final LayoutSearchInputBinding searchInput;

    public IntegratedSearchEditorActionListener(IntegratedSearchActivity integratedSearchActivity, LayoutSearchInputBinding searchInputHolder) {
        this.activity = integratedSearchActivity;
        this.searchInput = searchInputHolder;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return IntegratedSearchActivity.handleEditorAction(this.activity, this.searchInput, i);
    }
}
