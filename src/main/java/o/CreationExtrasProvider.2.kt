package o

import androidx.activity.ComponentActivity

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * Always null here, so invoke always falls back to the activity's default extras.
     */
    private val extrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras?)? = null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
