/*
 * Relays crosshair callbacks to the owning layout: forward passes entries to the layout's
 * listener, and setActive goes through dispatch to applyActive, which activates the crosshair or
 * calls the layout's dispatch; both update the shared static counters.
 */
package fcl.garnetec;

final class ChartCustomActionLayout$2 implements ChartCandleInfoView.CrosshairListener {
   // Rolling counters; an even step throws.
   private static int nextState = 1;
   private static int currentState;
   private ChartCustomActionLayout layout;

   /**
    * Ignores key, offset and hash; args must hold this listener first, then a Boolean.
    */
   public static Object dispatch(Object[] args, int key, int offset, int hash) {
      return applyActive(args);
   }

   ChartCustomActionLayout$2(ChartCustomActionLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void forward(LegendItem.Entry entry) {
      int state = currentState;
      // Equals state + 19, so from a state of 0 next is 19, which is odd, and the call returns
      // normally.
      int next = (state ^ 0x13) + ((state & 0x13) << 1);
      nextState = next % 128;
      if(next % 2 == 0) {
         this.layout.crosshairListener.forward(entry);
         throw new ArithmeticException();
      }
      this.layout.crosshairListener.forward(entry);
   }

   private static Object applyActive(Object[] args) {
      ChartCustomActionLayout$2 self = (ChartCustomActionLayout$2)args[0];
      boolean active = (Boolean)args[1];
      int state = currentState;
      // Equals state + 125 before the remainder by 128.
      nextState = (((state | 0x7d) << 1) - (state ^ 0x7d)) % 128;
      int next;
      if(!active) {
         Object[] callArgs = new Object[1];
         // The assignment inside the call puts the layout into the array before its identity hash
         // is taken.
         ChartCustomActionLayout.dispatch(callArgs, 1724040178, -1724040177, System.identityHashCode(callArgs[0] = self.layout));
         int current = nextState;
         next = ((current | 0x4f) << 1) - (current ^ 0x4f);
      } else {
         int step = (state & 0x3f) + (state | 0x3f);
         nextState = step % 128;
         if(step % 2 == 0) {
            self.layout.activateCrosshair();
            throw new ArithmeticException();
         }
         self.layout.activateCrosshair();
         int current = nextState;
         next = (current & 0x13) + (current | 0x13);
      }
      // Adding 23 to the newly stored counter decides whether a NullPointerException is thrown.
      int step = (currentState = next % 128) + 23;
      nextState = step % 128;
      if(step % 2 == 0) {
         throw null;
      }
      return null;
   }

   @Override
   public final void setActive(boolean active) {
      // dispatch does not use the three numbers.
      dispatch(new Object[]{this, active}, -558189831, 558189831, System.identityHashCode(this));
   }
}
