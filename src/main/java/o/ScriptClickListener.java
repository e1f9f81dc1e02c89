/*
 * Each click passes the stored ClickTarget in a one-element array to ClickTarget.dispatch, along
 * with fixed ints and the millisecond clock truncated to an int.
 */
package o;

import android.view.View;

public final class ScriptClickListener implements View.OnClickListener {
   public final ClickTarget script;

   public ScriptClickListener(ClickTarget script) {
      this.script = script;
   }

   @Override
   public final void onClick(View view) {
      ClickTarget.dispatch(new Object[]{this.script}, -1921188808, 1921188808, (int)System.currentTimeMillis());
   }
}
