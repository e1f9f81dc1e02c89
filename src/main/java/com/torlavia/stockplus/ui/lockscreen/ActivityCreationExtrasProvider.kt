/*
 * Wraps a fragment as a no-argument function that yields view model creation extras tied to its
 * hosting activity.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ActivityCreationExtrasProvider(private val fragment: Fragment)
    : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activityCreationExtras
    }

    /**
     * Read on every call, and requireActivity throws if the fragment is not attached to an
     * activity at that moment.
     */
    val activityCreationExtras: CreationExtras
        get() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    val extrasProducer: Function0<CreationExtras>? = null
}
