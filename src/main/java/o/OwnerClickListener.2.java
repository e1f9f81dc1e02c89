package o;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final ClickOwner owner;

    public OwnerClickListener(ClickOwner clickOwner) {
        this.owner = clickOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every click goes to the owner's static handler, and the clicked view is ignored.
        ClickOwner.handleClick(this.owner);
    }
}
