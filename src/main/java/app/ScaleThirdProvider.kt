package app
import o.ComponentProvider

internal object ScaleThirdProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return provideSeparatorState()
    }

    // Provides the SeparatorState from the component provider
    fun provideSeparatorState(): SeparatorState {
        val instance = ComponentProvider
        return instance.separatorState()
    }
}
