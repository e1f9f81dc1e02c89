/*
 * Touch listener that hands every event on a view to a static drag handler of the node it wraps.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
   public final DragTouchNode node;

   public DragTouchListener(DragTouchNode node) {
      this.node = node;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // The helper's boolean is returned as is, so it decides whether the event is consumed.
      return DragTouchNode.onTouchStartDrag(node, event);
   }
}
