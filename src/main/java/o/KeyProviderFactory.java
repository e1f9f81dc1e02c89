/*
 * Supplies the key from DetailDisclosureViewModel_HiltModules.KeyModule, both statically and as an
 * InstanceProvider, and throws NullPointerException instead of returning a null key.
 */
package o;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureViewModel_HiltModules;

public final class KeyProviderFactory implements InstanceProvider {
  public static String provideKey() {
    String result = DetailDisclosureViewModel_HiltModules.KeyModule.provideKey();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  @Override
  public final Object get() {
    // Calls the module again on each get(), so nothing is cached.
    String result = DetailDisclosureViewModel_HiltModules.KeyModule.provideKey();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
