/*
 * Click listener that forwards every click to KindSelector's static handleClick for the selector
 * it was built with.
 */
package app;

import android.view.View;

public final class KindSelectorClickListener implements View.OnClickListener {
    public final KindSelector kind;

    public KindSelectorClickListener(KindSelector kindSelector) {
        this.kind = kindSelector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KindSelector.handleClick(this.kind);
    }
}
