/*
 * Click listener that ignores the clicked view and forwards each click to
 * FallbackResourceItem.onFallbackClicked with the item given at construction.
 */
package o;

import android.view.View;

public final class FallbackResourceClickListener implements View.OnClickListener {
    public final FallbackResourceItem target;

    public FallbackResourceClickListener(FallbackResourceItem target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FallbackResourceItem.onFallbackClicked(this.target);
    }
}
