package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras, preferring the optional producer and otherwise using the activity's
 * defaults.
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasFunction: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = extras()

    // Falls back to the activity's default extras when no producer is set or it yields null
    fun extras(): CreationExtras {
        // The producer is never assigned here, so this always returns the activity's default
        // extras.
        return extrasFunction?.invoke() ?: return activity.defaultViewModelCreationExtras
    }
}
