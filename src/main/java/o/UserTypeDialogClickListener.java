/*
 * Handles a dialog button click by passing the handler and item details captured at construction
 * to UserTypeHandler$Actions.onDialogClick, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class UserTypeDialogClickListener implements DialogInterface.OnClickListener {
    public final UserTypeHandler userType;
    public final ItemDetails details;

    public UserTypeDialogClickListener(UserTypeHandler userTypeHandler, ItemDetails itemDetails) {
        userType = userTypeHandler;
        details = itemDetails;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserTypeHandler$Actions.onDialogClick(userType, details);
    }
}
