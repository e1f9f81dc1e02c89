package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasFallbackProvider(private val fragment: Fragment) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // No extras producer is given, so the activity's defaults are used
    val provider: (() -> CreationExtras)? = null
    // Same as the first extras provider; fails if the fragment is detached.
    return provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
