/*
 * Returns the FingerprintSignal from ClientRegistry's config(); invoke() hands it back typed as
 * Any? for Function0 callers.
 */
package app

internal object ScaleFourthProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return provideFingerprintSignal()
    }

    fun provideFingerprintSignal(): FingerprintSignal {
        val instance = ClientRegistry
        return instance.config().fingerprintSignal
    }
}
