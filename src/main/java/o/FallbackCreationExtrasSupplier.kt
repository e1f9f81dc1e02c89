/*
 * Yields CreationExtras for creating ViewModels, preferring the value from the nullable
 * extrasSupplier and falling back to the activity's defaultViewModelCreationExtras when there is
 * none.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 폴백 CreationExtras 제공자
 */
class FallbackCreationExtrasSupplier(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasSupplier: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return (extrasSupplier?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
