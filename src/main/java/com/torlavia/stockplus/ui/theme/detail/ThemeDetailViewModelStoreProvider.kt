/*
 * Returns the activity's ViewModelStore on each call, so ViewModels are scoped to that activity
 * through a store-producing lambda.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 테마 상세 ViewModelStore 제공자 (thin adapter)
 */
internal class ThemeDetailViewModelStoreProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {

  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
