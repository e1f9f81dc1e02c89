/*
 * Declares two callbacks, onAttached and onDetached, each taking a View.
 */
package o;

import android.view.View;

public interface ViewAttachListener {
    void onAttached(View v);

    void onDetached(View v);
}
