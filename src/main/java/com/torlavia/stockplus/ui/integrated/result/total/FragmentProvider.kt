/*
 * Wraps one fragment as a function that returns that same instance.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
