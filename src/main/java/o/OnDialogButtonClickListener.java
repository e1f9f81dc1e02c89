/*
 * Sends any dialog button click to DialogHost.onDialogClick with the stored target. Neither the
 * dialog nor the button id is passed on, so all buttons act alike.
 */
package o;

import android.content.DialogInterface;

public final class OnDialogButtonClickListener implements DialogInterface.OnClickListener {
    public final DialogHost target;
    public OnDialogButtonClickListener(final DialogHost target) {
        super();
        this.target = target;
    }
    @Override
    public final void onClick(final DialogInterface dialog, final int n) {
        DialogHost.onDialogClick(this.target);
    }
}
