package app
import o.ComponentProvider

internal object ScaleFirstProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return provideFastForEach()
    }

    // Provides the FastForEach from the component provider
    fun provideFastForEach(): FastForEach {
        val instance = ComponentProvider
        return instance.fastForEach()
    }
}
