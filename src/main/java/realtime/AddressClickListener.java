/*
 * Click listener that captures a shipping address handler and one address at construction, and on
 * every click passes both to the handler's static handleAddressClick, ignoring the clicked view.
 */
package realtime;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final ShippingAddressAdapter.ShippingAddressHandler handler;
    public final ShippingAddressResponse.ShippingAddressInfo address;

    public AddressClickListener(ShippingAddressAdapter.ShippingAddressHandler handler,
            ShippingAddressResponse.ShippingAddressInfo address) {
        this.handler = handler;
        this.address = address;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShippingAddressAdapter.ShippingAddressHandler.handleAddressClick(this.handler, this.address);
    }
}
