/*
 * Supplies a ViewModelStore from either a lazy owner or an activity; each public constructor sets
 * exactly one source, and invoke delegates to store().
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider private constructor(
    private val activity: ComponentActivity?,
    private val owner: Lazy<ViewModelStoreOwner>?,
) : () -> ViewModelStore {

    constructor(activity: ComponentActivity) : this(activity, null)

    constructor(owner: Lazy<ViewModelStoreOwner>) : this(null, owner)

    override fun invoke(): ViewModelStore = store()

    /**
     * The lazy owner is preferred and is initialized here on first call; the activity is used only
     * when no owner was given.
     */
    fun store(): ViewModelStore =
        owner?.value?.viewModelStore ?: activity!!.viewModelStore
}
