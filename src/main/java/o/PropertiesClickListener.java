/*
 * Forwards each click on its view to the item-click handler of the property section holder it was
 * constructed with.
 */
package o;

import android.view.View;

public final class PropertiesClickListener implements View.OnClickListener {
    public final PropertySection.Holder properties;

    public PropertiesClickListener(PropertySection.Holder holder) {
        this.properties = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropertySection.Holder.onItemClick(this.properties);
    }
}
