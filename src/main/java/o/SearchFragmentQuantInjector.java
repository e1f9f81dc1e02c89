/*
 * Injects a QuantApiService into a TotalSearchFragment by assigning its quantApiService field
 * directly.
 */
package o;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class SearchFragmentQuantInjector implements Injector<TotalSearchFragment> {
  public static void injectQuantApiService(TotalSearchFragment instance,
      QuantApiService quantApiService) {
    instance.quantApiService = quantApiService;
  }
}
