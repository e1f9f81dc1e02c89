package o;

import android.view.View;

/**
 * A view or screen with several clickable parts whose listeners forward each click here; the slot
 * says which part was clicked.
 */
public interface ClickHandlerHost {
    int CLICK = 0;
    int FIRST = 1;
    int SECOND = 2;
    int THIRD = 3;
    int CIPHER_SUITES = 4;
    int CLAMP_VIEW = 5;

    void onHostClick(int slot, View view);

    static void handleClick(ClickHandlerHost host) {
        host.onHostClick(CLICK, null);
    }

    static void onClicked(ClickHandlerHost host) {
        host.onHostClick(CLICK, null);
    }

    static void handleFirstClick(ClickHandlerHost host) {
        host.onHostClick(FIRST, null);
    }

    static void handleSecondClick(ClickHandlerHost host) {
        host.onHostClick(SECOND, null);
    }

    static void handleThirdClick(ClickHandlerHost host) {
        host.onHostClick(THIRD, null);
    }

    static void handleCipherSuitesClick(ClickHandlerHost host) {
        host.onHostClick(CIPHER_SUITES, null);
    }

    static void handleClampViewClick(ClickHandlerHost host) {
        host.onHostClick(CLAMP_VIEW, null);
    }

    /** Keyed form of the plain click: the host and the clicked view are the arguments. */
    static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (args.length > 0 && args[0] instanceof ClickHandlerHost) {
            ((ClickHandlerHost) args[0]).onHostClick(CLICK, args.length > 1 ? (View) args[1] : null);
            return null;
        }
        throw new UnsupportedOperationException("o.ClickHandlerHost.dispatch: entry " + key + " not in tree");
    }
}
