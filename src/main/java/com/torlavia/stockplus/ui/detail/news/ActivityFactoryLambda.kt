/*
 * Returns the host activity's default view model factory on each call; requireActivity throws when
 * no activity is attached.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
