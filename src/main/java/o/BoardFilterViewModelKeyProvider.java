/*
 * Supplies the view-model key from the Hilt KeyModule, through either the static provide method or
 * the InstanceProvider get method.
 */
package o;

import com.torlavia.stockplus.feature.web.filter.BoardFilterViewModel_HiltModules;

public final class BoardFilterViewModelKeyProvider implements InstanceProvider {
  public static String provide() {
    String instance = BoardFilterViewModel_HiltModules.KeyModule.viewModelKey();
    // A null key fails here instead of reaching any caller.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final Object get() {
    return provide();
  }
}
