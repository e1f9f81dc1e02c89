/*
 * Resolves the host activity's ViewModelStore on each call, so ViewModels stored there are
 * activity-scoped.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * requireActivity().viewModelStore 를 반환하는 함수형 컴포넌트
 */
class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()

    /**
     * requireActivity throws when the fragment is not attached.
     */
    fun store(): ViewModelStore = fragment.requireActivity().viewModelStore
}
