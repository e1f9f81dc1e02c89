package o

import android.content.Context
import android.os.Build
import javax.inject.Inject as InjectedConstructor

class VersionGate @InjectedConstructor constructor(private val context: Context, private val toggle: FeatureToggle) : FeatureSupport {
    // The last check runs through the runtime dispatcher with the context as its only argument.
    override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 32 && toggle.isOn() &&
            MethodDispatcher.dispatch(arrayOf<Any>(context), 1249493570, -1249493570, System.currentTimeMillis().toInt()) as Boolean
}
