/*
 * Click listener that forwards each click to PropertyList.ItemHolder.onItemClick with the holder
 * given at construction, ignoring the view.
 */
package o;

import android.view.View;

public final class AddPropertyClickListener
implements View.OnClickListener {
    public final PropertyList.ItemHolder properties;

    public AddPropertyClickListener(PropertyList.ItemHolder itemHolder) {
        this.properties = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        PropertyList.ItemHolder.onItemClick(this.properties);
    }
}
