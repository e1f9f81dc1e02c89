/*
 * Click listener that hands every click to the static handleClick of the view holder given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class EnabledClickListener implements View.OnClickListener {
    public final SectionAdapter.ItemViewHolder enabled;
    public EnabledClickListener(SectionAdapter.ItemViewHolder enabled) {
        this.enabled = enabled;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SectionAdapter.ItemViewHolder.handleClick(this.enabled);
    }
}
