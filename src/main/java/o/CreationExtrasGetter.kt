/*
 * Supplies CreationExtras as a zero-argument function: each call returns the override's extras
 * when one is set, otherwise the activity's default view-model creation extras.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(internal val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * Declared as a val set to null, so creationExtras() falls through to the activity.
     */
    internal val extrasOverride: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        return extrasOverride?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
