package o;

import android.view.View;

/**
 * Forwards focus changes for one item; only the new focus state is passed, the view is dropped.
 */
public final class FocusItemChangeListener implements View.OnFocusChangeListener {
    public final FocusAdapter.Item target;

    public FocusItemChangeListener(FocusAdapter.Item target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusHandlers.Default.onFocusChanged(this.target, hasFocus);
    }
}
