package app

import common.FenvoZaInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ContextProvider

/**
 * The set-up the main screen runs off the main thread when it starts: the chart settings
 * (dark mode, date formats and default lines) that the chart screens read.
 */
object BackgroundInitializer {
    suspend fun initialize() = withContext(Dispatchers.Default) {
        // No application context yet: nothing to set up.
        val context = ContextProvider.getContext() ?: return@withContext
        FenvoZaInitializer.initialize(context)
    }
}
