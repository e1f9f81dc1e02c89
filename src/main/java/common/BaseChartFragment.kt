package common

import o.InjectableDetailChartFragment

/**
 * The detail screen's chart page base, as the portrait chart names it: the injectable detail chart
 * fragment (its injector casts the page to DetailPortraitChartFragment).
 */
typealias BaseChartFragment<B> = InjectableDetailChartFragment<B>
