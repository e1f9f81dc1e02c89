/*
 * Forwards every key event the dialog receives to KeyEventDialog.onKeyEvent, passing the stored
 * dialog, and returns that call's result as whether the key was handled.
 */
package o;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class AddVariableKeyListener implements DialogInterface.OnKeyListener {
    public final KeyEventDialog dialog;

    public AddVariableKeyListener(KeyEventDialog keyEventDialog) {
        this.dialog = keyEventDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return KeyEventDialog.onKeyEvent(this.dialog, i, keyEvent);
    }
}
