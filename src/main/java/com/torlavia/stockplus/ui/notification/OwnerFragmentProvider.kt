/*
 * Hands back the same fragment given at construction each time it is invoked.
 */
package com.torlavia.stockplus.ui.notification

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
