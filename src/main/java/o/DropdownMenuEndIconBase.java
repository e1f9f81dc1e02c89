/*
 * Base context listener that ignores context changes and reports itself enabled by default.
 */
package o;

import android.content.Context;

public abstract class DropdownMenuEndIconBase extends ContextAwareBase implements OnContextListener {

  @Override
  public void onContextChanged(Context context, CombineOperator combineOperator) {
    // do nothing
  }

  /**
   * Defaults to true; subclasses may override.
   */
  public boolean isEnabled() {
    return true;
  }

}
