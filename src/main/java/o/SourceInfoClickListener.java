/*
 * Click listener that forwards each click to the static handleClick of the
 * SourceInfoSection.Holder it captured, whatever view was clicked.
 */
package o;

import android.view.View;

public final class SourceInfoClickListener implements View.OnClickListener {
    public final SourceInfoSection.Holder target;

    public SourceInfoClickListener(SourceInfoSection.Holder holder) {
        this.target = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SourceInfoSection.Holder.handleClick(this.target);
    }
}
