package o;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickableItem owner;

    public ClickDelegate(ClickableItem owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Forwards every click to the owner via the static handler.
        ClickableItem.handleClick(this.owner);
    }
}
