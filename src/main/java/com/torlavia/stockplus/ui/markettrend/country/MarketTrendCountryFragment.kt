package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import common.AssetFinder
import common.PerfManager
import o.AmplitudeTracker
import o.BaseBindingFragment
import o.FirebaseTracker
import o.FragmentMarketTrendCountryBinding
import o.RealtimeSubscriber
import javax.inject.Inject

/**
 * The domestic market trend page of the market trend pager. Its injection base is
 * [BaseBindingFragment], which fills the fields below through MarketTrendCountryFragmentInjector
 * when the fragment attaches.
 */
class MarketTrendCountryFragment : BaseBindingFragment<FragmentMarketTrendCountryBinding>() {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseTracker

    @Inject
    lateinit var perfManager: PerfManager

    override val layoutId: Int = R.layout.fragment_market_trend_country

    /** The page's realtime feed: the investor and program markets its trading-trends row shows. */
    val realTimeSubscription: RealtimeSubscriber by lazy { RealtimeSubscriber() }

    companion object {
        @JvmStatic
        fun newInstance(): MarketTrendCountryFragment = MarketTrendCountryFragment()

        /**
         * The page's binding; only valid between onCreateView and onDestroyView.
         */
        @JvmStatic
        fun binding(fragment: MarketTrendCountryFragment): FragmentMarketTrendCountryBinding =
            fragment.binding
    }
}
