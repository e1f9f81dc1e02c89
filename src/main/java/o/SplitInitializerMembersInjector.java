/*
 * Static injector that writes the given AppPreferences straight into SplitInitializer's
 * globalPreferences field, overwriting any previous value.
 */
package o;

import com.torlavia.stockplus.startup.SplitInitializer;

public final class SplitInitializerMembersInjector implements Injector<SplitInitializer> {

  public static void injectGlobalPreferences(SplitInitializer instance, app.AppPreferences value) {
    instance.globalPreferences = value;
  }
}
