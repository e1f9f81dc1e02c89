package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extras()

    fun extras(): CreationExtras {
        return extrasProvider?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
