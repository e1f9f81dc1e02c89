/*
 * Provides a ViewModelStore as a zero-argument function, taken either from an activity or from a
 * lazily created ViewModelStoreOwner. The two public constructors each set exactly one of these
 * sources.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter private constructor(
    internal val activity: ComponentActivity?,
    private val owner: Lazy<ViewModelStoreOwner>?
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    constructor(activity: ComponentActivity) : this(activity, null)

    constructor(owner: Lazy<ViewModelStoreOwner>) : this(null, owner)

    fun store(): ViewModelStore {
        if (owner != null) {
            // The owner takes precedence. Reading value initializes the Lazy, so the owner is
            // created at the first store() call.
            return owner.value.viewModelStore
        }
        // Non-null here because only the activity constructor leaves owner null.
        return activity!!.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return store()
    }
}
