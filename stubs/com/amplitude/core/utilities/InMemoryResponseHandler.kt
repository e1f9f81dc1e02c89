// Stand-in for the analytics SDK's upload response handler for in-memory storage (not served):
// no upload happens in this build, so a response only gets logged.
package com.amplitude.core.utilities

import com.amplitude.core.Configuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class InMemoryResponseHandler(
    private val eventPipeline: Any,
    private val configuration: Configuration,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    fun handle(statusCode: Int, eventCount: Int) {
        configuration.loggerProvider.getLogger(eventPipeline)
            .debug("upload answered $statusCode for $eventCount events")
    }
}
