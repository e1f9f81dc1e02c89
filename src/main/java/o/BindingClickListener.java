package o;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final ClickableOwner owner;

    public BindingClickListener(ClickableOwner clickableOwner) {
        this.owner = clickableOwner;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click goes to the owner.
        ClickableOwner.handleClick(this.owner);
    }
}
