package app

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras, preferring the optional producer and otherwise using the activity's
 * defaults.
 */
class CreationExtrasProvider private constructor(
    private val activity: ComponentActivity?,
    private val fragment: Fragment?
) : () -> CreationExtras {

    constructor(activity: ComponentActivity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    private val extrasFunction: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = if (fragment != null) creationExtras() else extras()

    // Falls back to the activity's default extras when no producer is set or it yields null
    fun extras(): CreationExtras {
        // The producer is never assigned here, so this always returns the activity's default
        // extras.
        return extrasFunction?.invoke() ?: return activity!!.defaultViewModelCreationExtras
    }

    // Falls back to the hosting activity's extras when no provider is set.
    fun creationExtras(): CreationExtras {
        val extras = extrasFunction?.invoke()
        if (extras != null) {
            return extras
        }
        return fragment!!.requireActivity().defaultViewModelCreationExtras
    }
}
