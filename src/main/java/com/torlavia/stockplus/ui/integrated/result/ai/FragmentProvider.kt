/*
 * Wraps a fragment as a function returning that same fragment each call.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
