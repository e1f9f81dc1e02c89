/*
 * Zero-argument producer that returns the captured fragment on each call.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
