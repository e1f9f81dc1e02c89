/*
 * Forwards every touch on a view to TouchTarget.handleTouch for the stored target, ignoring the
 * view and event, and returns its consumed flag.
 */
package app;

import o.TouchTarget;
import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
   public final TouchTarget target;

   public TouchForwarder(TouchTarget target) {
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return TouchTarget.handleTouch(this.target);
   }
}
