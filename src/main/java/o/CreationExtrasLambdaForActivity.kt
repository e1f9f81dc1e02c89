package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasLambdaForActivity(
    private val activity: ComponentActivity
)  : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // No extras producer is passed, so the activity's defaults are used
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke() as CreationExtras?) ?: activity.defaultViewModelCreationExtras
    }
}
