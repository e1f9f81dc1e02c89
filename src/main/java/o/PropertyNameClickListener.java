/*
 * Click listener bound to one PropertyNameView; every click, whichever view fired it, goes to
 * PropertyNameView.handleClick with that stored instance.
 */
package o;

import android.view.View;

public final class PropertyNameClickListener implements View.OnClickListener {
    public final PropertyNameView propertyNameView;

    public PropertyNameClickListener(PropertyNameView propertyNameView) {
        this.propertyNameView = propertyNameView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropertyNameView.handleClick(this.propertyNameView);
    }
}
