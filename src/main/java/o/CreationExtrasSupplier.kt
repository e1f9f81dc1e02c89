package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // No extras producer is supplied, so the activity's default extras are used.
    private val producer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras =
        producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
