/*
 * Adapts a fixed fragment to a no-argument function that returns that same instance on each call.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment

/**
 * Supplies the captured fragment itself.
 */
internal class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
