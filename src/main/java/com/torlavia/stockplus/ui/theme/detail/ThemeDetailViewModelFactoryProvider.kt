/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, for use where a
 * factory-producing lambda is expected.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 테마 상세 ViewModel Factory 제공자 (thin adapter)
 */
internal class ThemeDetailViewModelFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
