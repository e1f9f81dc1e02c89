package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, unchanged, on every call.
 */
class FragmentProvider(private val host: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return host
  }
}
