package realtime

import android.content.Context

import com.torlavia.stockplus.startup.SplitInitializer

/**
 * Hands a startup initializer to the app's dependency component, which fills its injected fields
 * (through the SplitInitializerHandler found from the application context).
 */
class Diagnostics private constructor() {

    fun forContext(context: Context): Registration = Registration(SplitInitializerHandler.from(context))

    class Registration(private val handler: SplitInitializerHandler) {
        fun register(initializer: SplitInitializer) = handler.initialize(initializer)
    }

    companion object {
        @JvmField
        val MONITOR = Diagnostics()

        /** The app's debug log (the startup initializers log through it). */
        @JvmField
        val Logger = Logs.DEFAULT
    }
}
