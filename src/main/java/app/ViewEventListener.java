/*
 * Callback for view events: shown, hidden, refresh and view attachment.
 */
package app;

import android.view.View;

public interface ViewEventListener {
    void onShown();

    void onHidden();

    void onRefresh();

    void onViewAttached(View view);
}
