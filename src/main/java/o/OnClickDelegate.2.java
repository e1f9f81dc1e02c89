package o;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final ClickHandlerHost owner;

    public OnClickDelegate(ClickHandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to the owner's handler, whichever view was clicked.
        ClickHandlerHost.handleClick(this.owner);
    }
}
