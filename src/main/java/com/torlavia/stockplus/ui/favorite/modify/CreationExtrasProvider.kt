/*
 * Produces CreationExtras for a ViewModel lookup, taking them from the fragment's Activity or from
 * a lazily resolved owner, depending on which constructor built it.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** extras 가 없으면 Activity 의 기본 CreationExtras 를 반환. */
class CreationExtrasProvider private constructor(
    private val fragment: Fragment?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>?,
) : Function0<CreationExtras> {

    /**
     * On the fragment path ownerLazy stays null, and invoke uses that null to pick the Activity
     * branch.
     */
    constructor(fragment: Fragment) : this(fragment, null)

    internal constructor(ownerLazy: Lazy<ViewModelStoreOwner>) : this(null, ownerLazy)

    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        if (ownerLazy == null) {
            // fragment!! holds here because only the fragment constructor leaves ownerLazy null.
            return extrasProducer?.invoke() ?: fragment!!.requireActivity().defaultViewModelCreationExtras
        }
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory yield empty extras.
            CreationExtras.Empty
        }
    }
}
