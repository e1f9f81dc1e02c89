/*
 * Sends a view click to one of three targets, chosen by the constructor that built the listener:
 * kind 0 calls SnackBar.onActionClick, kind 1 calls SnackBarHost.dismiss, and kind 2 calls
 * SnackBarOwner.dispatch. Each instance holds one target and null in the other two fields.
 */
package o;

import android.view.View;

public final class SnackBarClickListener implements View.OnClickListener {
    public final SnackBar snackBar;
    public final SnackBarHost snackBarHost;
    public final SnackBarOwner owner;
    private final int kind;

    public SnackBarClickListener(SnackBar snackBar) {
        this.snackBar = snackBar;
        this.snackBarHost = null;
        this.owner = null;
        this.kind = 0;
    }

  public SnackBarClickListener(SnackBarHost snackBar) {
    this.snackBarHost = snackBar;
        this.snackBar = null;
        this.owner = null;
        this.kind = 1;
    }

    public SnackBarClickListener(SnackBarOwner owner) {
        this.owner = owner;
        this.snackBar = null;
        this.snackBarHost = null;
        this.kind = 2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SnackBar.onActionClick(this.snackBar);
                break;
            }
            case 1: {
            SnackBarHost.dismiss(this.snackBarHost);
                break;
            }
            // Only the owner constructor produces kinds other than 0 and 1. The owner is passed in
            // a one-element array with fixed integers and the current time cast to int.
            default: {
                SnackBarOwner.dispatch(new Object[]{this.owner}, (int) 959976536, -959976532, (int) System.currentTimeMillis());
                break;
            }
        }
    }
}
