/*
 * Supplies the ViewModelProvider.Factory for a view model belonging to an activity or a fragment,
 * as a function object. Each secondary constructor fixes which fields are set: activity alone,
 * fragment alone, or fragment with a lazy owner. invoke picks the source from whichever is
 * non-null, and factory() handles the lazy-owner case.
 */
package o

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider private constructor(
    private val activity: ComponentActivity?,
    private val fragment: Fragment?,
    private val owner: Lazy<ViewModelStoreOwner>?,
) : () -> ViewModelProvider.Factory {

    constructor(activity: ComponentActivity) : this(activity, null, null)

    constructor(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>) : this(null, fragment, owner)

    constructor(fragment: Fragment) : this(null, fragment, null)

    override fun invoke(): ViewModelProvider.Factory {
        // A lazy owner takes precedence; reading owner.value in factory() forces its
        // initialization.
        if (owner != null) {
            return factory()
        }
        // A fragment without an owner uses its host activity's factory, not its own;
        // requireActivity throws if the fragment is not attached.
        if (fragment != null) {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
        return activity!!.defaultViewModelProviderFactory
    }

    fun factory(): ViewModelProvider.Factory {
        if (owner == null) {
            return activity!!.defaultViewModelProviderFactory
        }
        // Owners that do not provide a default factory fall back to the fragment's own default
        // factory.
        val hasDefault = owner.value as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: fragment!!.defaultViewModelProviderFactory
    }
}
