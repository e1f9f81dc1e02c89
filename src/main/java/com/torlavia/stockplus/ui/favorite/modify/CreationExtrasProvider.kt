package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** extras 가 없으면 Activity 의 기본 CreationExtras 를 반환. */
class CreationExtrasProvider(
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * This is always null here, so invoke always uses the activity's extras.
     */
    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
