/*
 * Click listener that keeps an ItemRow together with a CallerImplBoundConstructor value so its
 * click handler can pass both to ItemRow.Listener.onItemClicked.
 */
package o;

import android.view.View;

public final class DataSourceCompanion implements View.OnClickListener {
    public final ItemRow owner;
    public final CallerImplBoundConstructor data;

    public DataSourceCompanion(ItemRow owner, CallerImplBoundConstructor data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ((ItemRow.Listener) null).onItemClicked(this.owner, this.data);
    }
}
