/*
 * Forwards each click, ignoring the clicked view, to the static
 * ClickHandlerHost.handleCipherSuitesClick with the host given at construction.
 */
package o;

import android.view.View;

public final class CipherSuitesClickListener implements View.OnClickListener {
    public CipherSuitesClickListener(ClickHandlerHost target)
    {
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        ClickHandlerHost.handleCipherSuitesClick(this.target);
    }

    public final ClickHandlerHost target;
}
