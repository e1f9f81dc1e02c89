/*
 * Click listener that routes every click to PagerTabStripOwner's static handler for the stored
 * owner, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class PagerTabStripClickListener implements View.OnClickListener {
    public final PagerTabStripOwner owner;

    public PagerTabStripClickListener(PagerTabStripOwner pagerTabStripOwner) {
        this.owner = pagerTabStripOwner;
    }

    public final void onClick(View view) {
        PagerTabStripOwner.handleClick(this.owner);
    }
}
