/*
 * Wraps a fragment as a producer that returns that same fragment, for use where a
 * ViewModelStoreOwner source is needed.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment

/** ViewModelStoreOwner producer = () -> this(fragment) */
private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
