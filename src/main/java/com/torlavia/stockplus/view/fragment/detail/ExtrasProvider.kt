package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [extrasProducer] 가 없거나 null 을 주면 소유자의 기본 [CreationExtras] 를,
 * 그것도 없으면 [CreationExtras.Empty] 를 쓴다.
 */
class ExtrasProvider(
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  private val extrasProducer: (() -> CreationExtras?)? = null

  /**
   * With no producer result, this reads the lazy owner, creating it if needed, and uses its
   * default extras or empty extras.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke()
      ?: viewModelLazy.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelCreationExtras
        } else {
          CreationExtras.Empty
        }
      }
}
