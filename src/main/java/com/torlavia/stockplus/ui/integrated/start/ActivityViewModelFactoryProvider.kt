/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it before the fragment
 * is attached makes requireActivity throw.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
