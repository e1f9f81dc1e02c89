/*
 * Supplies CreationExtras for an activity-scoped ViewModel. It takes them from the host activity's
 * defaults unless the optional producer yields a value.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extras producer が無い場合に Activity の defaultViewModelCreationExtras を返す lambda。
 */
internal class ActivityCreationExtrasLambda(
    private val fragment: Fragment
) : () -> CreationExtras {
    
    private val function: (() -> CreationExtras?)? = null

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override fun invoke(): CreationExtras = function?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
