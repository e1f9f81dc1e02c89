/*
 * Returns the same fragment it was constructed with, on every call.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
