package o;

import android.view.View;

public final class SnackBarClickListener implements View.OnClickListener {
    public final SnackBarOwner owner;

    public SnackBarClickListener(SnackBarOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Click handling goes wholly through the static dispatcher; the current time, cast to int,
        // is passed as the last argument.
        SnackBarOwner.dispatch(new Object[]{this.owner}, (int) 959976536, -959976532, (int) System.currentTimeMillis());
    }
}
