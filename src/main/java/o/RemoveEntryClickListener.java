/*
 * Forwards each click to RemovableEntry.handleClick, passing the entry given at construction and
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class RemoveEntryClickListener implements View.OnClickListener {
    public final RemovableEntry entry;

    public RemoveEntryClickListener(RemovableEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        RemovableEntry.handleClick(this.entry);
    }
}
