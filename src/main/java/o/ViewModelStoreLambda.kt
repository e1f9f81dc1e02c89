/*
 * Resolves a ViewModelStore from exactly one of three sources fixed at construction: a fragment's
 * host activity, an activity, or a lazily created store owner.
 */
package o

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda private constructor(
  private val viewModelLazy: Lazy<ViewModelStoreOwner>?,
  private val fragment: Fragment?,
  private val activity: ComponentActivity?
) :
  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

  constructor(viewModelLazy: Lazy<ViewModelStoreOwner>) : this(viewModelLazy, null, null)

  constructor(fragment: Fragment) : this(null, fragment, null)

  constructor(activity: ComponentActivity) : this(null, null, activity)

  override fun invoke(): ViewModelStore = viewModelStore()

  fun viewModelStore(): ViewModelStore {
    if (fragment != null) {
      // Uses the host activity's store, not the fragment's own, so view models are shared across
      // that activity; requireActivity throws if detached.
      return fragment.requireActivity().viewModelStore
    }
    if (activity != null) {
      return activity.viewModelStore
    }
    // Reached only through the lazy constructor, where viewModelLazy is non-null.
    return viewModelLazy!!.value.viewModelStore
  }
}
