/*
 * Declares a callback that receives the swiped view and its adapter position.
 */
package app;

import android.view.View;

public interface SwipeListener {
    void onSwipe(View view, int position);
}
