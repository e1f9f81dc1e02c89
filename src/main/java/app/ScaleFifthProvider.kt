package app

import com.seltavel.cloud.Client

internal object ScaleFifthProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return provideClient()
    }

    // Provides the Client from the client registry's configuration
    fun provideClient(): Client {
        val instance = ClientRegistry
        return instance.config().client
    }
}
