/*
 * Supplies CreationExtras for creating the theme detail ViewModel.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 테마 상세 ViewModel CreationExtras 제공자 (thin adapter)
 */
internal class ThemeDetailCreationExtrasProvider(
  private val activity: ComponentActivity,
) : () -> CreationExtras {

  private val extrasProducer: (() -> CreationExtras)? = null

  /**
   * Uses extrasProducer's result when it gives one, and the activity's default extras otherwise.
   */
  override operator fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
