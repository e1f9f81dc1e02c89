package o;

import android.view.View;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface ViewAttacher {
    void attachView(View view, String text);

    static void attachView(ViewAttacher host, View view, String text) {
        host.attachView(view, text);
    }
}
