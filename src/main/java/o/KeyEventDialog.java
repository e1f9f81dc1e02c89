package o;

import android.view.KeyEvent;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface KeyEventDialog {
    boolean onKeyEvent(int value, KeyEvent keyEvent);

    static boolean onKeyEvent(KeyEventDialog host, int value, KeyEvent keyEvent) {
        return host.onKeyEvent(value, keyEvent);
    }
}
