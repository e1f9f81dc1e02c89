package o

import kotlinx.coroutines.flow.Flow

/** Runs the launch checks and hands on what they found. */
interface LaunchEventSource {
    fun observe(): Flow<InternalLaunchEvent>

    fun start()

    suspend fun fetchLatestEvent(): InternalLaunchEvent
}
