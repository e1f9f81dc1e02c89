/*
 * Supplies the key from StockNewsWebviewViewModel_HiltModules.KeyModule, either as an
 * InstanceProvider or through the static provideKey. Both paths throw a NullPointerException
 * instead of returning a null key.
 */
package o;

import com.torlavia.stockplus.ui.news.StockNewsWebviewViewModel_HiltModules;

public final class StockNewsWebviewKeyProvider implements InstanceProvider {
  @Override
  public final Object get() {
    String key = StockNewsWebviewViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  public static String provideKey() {
    String key = StockNewsWebviewViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
