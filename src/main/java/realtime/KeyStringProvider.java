/*
 * Supplies the key string from DividendHistoryDetailViewModel_HiltModules.KeyModule, either
 * statically or through InstanceFactory.get.
 */
package realtime;

import androidx.annotation.NonNull;

import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailViewModel_HiltModules;

public final class KeyStringProvider implements InstanceFactory {
  @NonNull
  public static String provideKey() {
    String provided = DividendHistoryDetailViewModel_HiltModules.KeyModule.provide();
    // A null from the module is rejected here with a NullPointerException instead of reaching
    // callers that expect a non-null String.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  @Override
  public final Object get() {
    return provideKey();
  }
}
