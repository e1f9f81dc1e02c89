/*
 * Click listener that forwards every click to the static handleClick of the AuxActionHost it was
 * built with, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class AuxClickListener implements View.OnClickListener {
    public final AuxActionHost owner;

    public AuxClickListener(AuxActionHost auxActionHost) {
        this.owner = auxActionHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuxActionHost.handleClick(this.owner);
    }
}
