/*
 * Dialog click listener that packs its two captured values into an Object array and passes them to
 * UserType.dispatch. The call includes two fixed integer codes and the current time truncated to
 * an int; the dialog and button index are ignored.
 */
package o;

import android.content.DialogInterface;

public final class CloseIconClickListener implements android.content.DialogInterface.OnClickListener {
    public final UserType userType;
    public final RemoveDetails removeDetails;

    public CloseIconClickListener(UserType userType, RemoveDetails removeDetails) {
        this.userType = userType;
        this.removeDetails = removeDetails;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserType.dispatch(new Object[]{this.userType, this.removeDetails}, -404982885, 404982885, (int) System.currentTimeMillis());
    }
}
