package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.fragment.app.Fragment

/**
 * extrasProducer 가 없거나 null 을 주면 activity 의 기본 CreationExtras 를 사용.
 */
internal class ActivityCreationExtrasProvider(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * Always null here, so invoke always falls through to the activity's default extras.
     */
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        // Throws when the fragment is detached; this is reached on every call because no producer
        // is set.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
