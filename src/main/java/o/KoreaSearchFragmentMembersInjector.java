/*
 * Field injector whose static method assigns the given QuantApi instance to a
 * KoreaSearchFragment's quantApiService field.
 */
package o;

import com.torlavia.stockplus.ui.search.KoreaSearchFragment;

public final class KoreaSearchFragmentMembersInjector implements MembersInjector<KoreaSearchFragment> {
    public static void injectQuantApiService(KoreaSearchFragment koreaSearchFragment, realtime.QuantApi quantApiService) {
        koreaSearchFragment.quantApiService = quantApiService;
    }
}
