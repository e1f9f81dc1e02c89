/*
 * Holds a name and a NameClickHandler from construction, so that each click calls
 * NameClickHandler.handleClick with both, whatever view was clicked.
 */
package o;

import android.view.View;

public final class BackStackClickListener implements View.OnClickListener {
    public final String name;
    public final NameClickHandler handler;

    public BackStackClickListener(String name, NameClickHandler handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        NameClickHandler.handleClick(this.name, this.handler);
    }
}
