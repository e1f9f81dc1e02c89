/*
 * Supplies ViewModel creation extras for an activity as a zero-argument function: the producer's
 * extras when a producer is set and returns non-null, otherwise the activity's defaults.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtras(
    val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras?>? = null

    fun createExtras(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras {
        return createExtras()
    }
}
