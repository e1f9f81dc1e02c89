/*
 * Forwards a click on any view to the static address-click handler of the AddressSection it was
 * built with, and ignores which view was clicked.
 */
package o;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressScreen.AddressSection addresses;

    public AddressClickListener(AddressScreen.AddressSection addresses) {
        this.addresses = addresses;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AddressScreen.AddressSection.onAddressClick(addresses);
    }
}
