/*
 * Adapts a dialog key callback by delegating to DialogOwner.onKeyDownEvent with its owner; the
 * boolean returned tells Android whether the key was consumed.
 */
package o;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyEventListener implements DialogInterface.OnKeyListener {

    public final DialogOwner owner;

    public KeyEventListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return DialogOwner.onKeyDownEvent(this.owner, keyCode, event);
    }
}
