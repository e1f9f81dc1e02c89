/*
 * Returns the wrapped fragment itself on every call, as a producer function.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
