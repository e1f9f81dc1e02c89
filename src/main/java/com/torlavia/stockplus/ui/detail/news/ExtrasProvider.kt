package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // No extras producer is given, so the activity's defaults are used
    val provider: (() -> CreationExtras)? = null
    // With the producer always null, the activity's default extras are always returned.
    return provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
