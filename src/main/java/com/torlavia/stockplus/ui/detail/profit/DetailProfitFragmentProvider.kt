/*
 * Wraps a fragment in a function that returns that same fragment on each call, for APIs that take
 * a producer.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment

class DetailProfitFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = getFragment()

    private fun getFragment(): Fragment = fragment
}
