/*
 * Gets the view-model key string from the key module, through the static method and through get,
 * which return the same value.
 */
package app;

import common.ValueProvider;
import com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel_HiltModules;

public final class SecurityFirmImportStockViewModelKeyProvider implements ValueProvider {
   public static String provideString() {
      String str = SecurityFirmImportStockViewModel_HiltModules.KeyModule.provideKey();
      // A null key is rejected with the injection framework's standard message.
      if (str == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }

      return str;
   }

   @Override
   public final Object get() {
      return provideString();
   }
}
