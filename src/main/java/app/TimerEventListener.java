/*
 * Resets the timer when it starts and ignores its stop event.
 */
package app;

final class TimerEventListener implements TimerListener {
   @Override
   public final void onStart(ElapsedTimer timer) {
      timer.reset();
   }

   @Override
   public final void onStop(ElapsedTimer timer) {
   }
}
