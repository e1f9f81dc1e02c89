/*
 * Supplies ViewModel creation extras, falling back to the host activity's default extras when no
 * producer gives any.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProducer가 값을 주지 않으면 Activity의 defaultViewModelCreationExtras를 반환하는 함수형 컴포넌트
 */
class DefaultExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Lets an instance be passed wherever a () -> CreationExtras producer is expected.
     */
    override fun invoke(): CreationExtras = createExtras()

    fun createExtras(): CreationExtras {
        val customExtras = extrasProducer?.invoke()
        // requireActivity throws if the fragment is not attached to an activity.
        return customExtras
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
