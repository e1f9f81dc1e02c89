/*
 * Zero-argument function object that picks a ViewModelProvider.Factory from the source it was
 * built with. Each public constructor fills one combination: an activity, a fragment with a lazy
 * owner, or a fragment alone. invoke checks them in that order, and the non-null assertions below
 * rely on this.
 */
package o

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class ViewModelFactoryLambda private constructor(
    private val fragment: Fragment?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>?,
    private val activity: ComponentActivity?
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    public constructor(fragment: Fragment) : this(fragment, null, null)

    public constructor(
        fragment: Fragment,
        lazyOwner: Lazy<ViewModelStoreOwner>
    ) : this(fragment, lazyOwner, null)

    public constructor(activity: ComponentActivity) : this(null, null, activity)

    override fun invoke(): ViewModelProvider.Factory {
        if (activity != null) {
            return factory()
        }
        if (lazyOwner != null) {
            return ownerFactory()
        }
        return viewModelFactory()
    }

    /**
     * Fragment-only case: returns the hosting activity's factory, and requireActivity throws if
     * the fragment is not attached.
     */
    public fun viewModelFactory(): ViewModelProvider.Factory {
        return fragment!!.requireActivity().defaultViewModelProviderFactory
    }

    private fun ownerFactory(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner; an owner without a default factory falls back to
        // the fragment's own factory, not the activity's.
        val owner = lazyOwner!!.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultFactory != null) {
            hasDefaultFactory.defaultViewModelProviderFactory
        } else {
            fragment!!.defaultViewModelProviderFactory
        }
    }

    fun factory(): ViewModelProvider.Factory {
        return activity!!.defaultViewModelProviderFactory
    }
}
