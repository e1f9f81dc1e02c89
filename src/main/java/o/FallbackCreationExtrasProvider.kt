/*
 * Produces CreationExtras for ViewModel creation, using the nullable extrasSupplier's result when
 * it gives one and otherwise the activity's default creation extras.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides fallback creation extras
 */
class FallbackCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasSupplier: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return (extrasSupplier?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
