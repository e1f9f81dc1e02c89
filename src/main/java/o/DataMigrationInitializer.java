/*
 * Click listener bound to one ItemAdapter.ItemHolder that forwards every click on its view to
 * ItemHolder.onItemClicked with that holder.
 */
package o;

import android.view.View;

public final class DataMigrationInitializer implements View.OnClickListener {
    public final ItemAdapter.ItemHolder holder;

    public DataMigrationInitializer(ItemAdapter.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClicked(this.holder);
    }
}
