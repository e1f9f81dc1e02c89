/*
 * Gives the fragment its QuotationApiService by assigning the field directly, so that field must
 * stay public for this assignment to compile.
 */
package o;

import com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment;
import common.QuotationApiService;

public final class DetailDailyCreditFragmentMembersInjector implements Injector<DetailDailyCreditFragment> {
    public static void injectQuotationApiService(DetailDailyCreditFragment fragment, QuotationApiService quotationApiService) {
        fragment.quotationApiService = quotationApiService;
    }
}
