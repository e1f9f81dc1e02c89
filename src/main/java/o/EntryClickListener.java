/*
 * Forwards each view click to EntryAdapter.EntryHolder.onEntryClicked for the holder given at
 * construction, whichever view was clicked.
 */
package o;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
    public final EntryAdapter.EntryHolder holder;

    public EntryClickListener(EntryAdapter.EntryHolder entryHolder) {
        this.holder = entryHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EntryAdapter.EntryHolder.onEntryClicked(this.holder);
    }
}
