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

    /** The owner's click without a view, as onClick runs it; for listeners that hold the ClickDelegate. */
    public static void handleClick(ClickDelegate clickDelegate) {
        ClickableItem.handleClick(clickDelegate.owner);
    }
}
