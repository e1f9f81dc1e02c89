/*
 * Function object that returns the same Fragment given at construction on every call.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
