/*
 * Hands back the activity's default view model factory each time it is invoked, failing if the
 * fragment is unattached.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
