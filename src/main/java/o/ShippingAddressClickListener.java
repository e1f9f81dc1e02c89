/*
 * Click listener tied to one shipping-address row holder; every click, whichever view fired it,
 * calls the static ViewHolder.handleClick with that holder.
 */
package o;

import android.view.View;

public final class ShippingAddressClickListener implements View.OnClickListener {
    public final  ShippingAddressAdapter.ViewHolder addresses;

    public ShippingAddressClickListener( ShippingAddressAdapter.ViewHolder addresses) {
        this.addresses = addresses;
    }

    @Override
    public final void onClick(View obj) {
        ShippingAddressAdapter.ViewHolder.handleClick(this.addresses);
    }




}
