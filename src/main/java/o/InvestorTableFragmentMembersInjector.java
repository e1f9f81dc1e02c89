/*
 * Its single static helper assigns the given BooleanArraySerializer straight to the fragment's
 * quotationApiService field, so passing null simply stores null.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.InvestorTableFragment;

/** 
 * Injects dependencies into InvestorTableFragment
 * 
 */
public final class InvestorTableFragmentMembersInjector implements Injector<InvestorTableFragment> {

	public static void injectQuotationApiService(InvestorTableFragment fragment, BooleanArraySerializer quote) {
		fragment.quotationApiService = (quote);
	}
}
