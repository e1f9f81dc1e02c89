/*
 * Supplies the key string from DetailCompanyViewModel_HiltModules.KeyModule in two ways,
 * statically through provideKey and through ValueProvider.get. Both paths reject a null key with a
 * NullPointerException.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyViewModel_HiltModules;

public final class DetailCompanyKeyProvider implements ValueProvider {
   public static String provideKey() {
      String key = DetailCompanyViewModel_HiltModules.KeyModule.provide();
      if (key == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return key;
   }

   @Override
   public Object get() {
      // Repeats provideKey's lookup and null check instead of delegating to it, so both paths must
      // be changed together.
      String key = DetailCompanyViewModel_HiltModules.KeyModule.provide();
      if (key == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return key;
      }
   }
}
