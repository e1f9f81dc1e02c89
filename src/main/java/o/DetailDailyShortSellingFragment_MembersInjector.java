/*
 * Provides a static method that writes a given QuotationApiService into a fragment's field. The
 * class itself keeps no state between calls.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment;
import common.QuotationApiService;

public final class DetailDailyShortSellingFragment_MembersInjector implements Injector<DetailDailyShortSellingFragment> {
  public static void injectQuotationApiService(DetailDailyShortSellingFragment instance,
      QuotationApiService quotationApiService) {
    instance.quotationApiService = quotationApiService;
  }
}
