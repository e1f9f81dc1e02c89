package app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Every touch is forwarded with the view and event; the Boolean result decides consumption.
 */
public final class DispatchingTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Touch handling is routed through the call dispatcher.
      return (Boolean)CallDispatcher.dispatch(new Object[]{view, event}, 1912423225, -1912423224, (int)System.currentTimeMillis());
   }
}
