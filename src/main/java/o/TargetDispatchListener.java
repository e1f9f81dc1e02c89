package o;

import android.view.View;

/**
 * Forwards each click to the stored target and ignores the clicked view.
 */
public final class TargetDispatchListener implements View.OnClickListener {
   public final ClickTarget target;

   public TargetDispatchListener(ClickTarget target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Hands the click to the target through its shared dispatcher.
      Object[] args = new Object[]{this.target};
      int time = (int)System.currentTimeMillis();
      ClickTarget.dispatch(args, 1052615683, -1052615675, time);
   }
}
