/*
 * Supplies the view model factory of the host activity rather than the fragment's own factory.
 */
package com.torlavia.stockplus.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// 액티비티의 기본 ViewModelProvider.Factory 를 돌려주는 람다
class StockNotificationSettingFragmentLambda10(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
