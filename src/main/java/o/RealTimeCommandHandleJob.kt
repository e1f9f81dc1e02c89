/*
 * Fetches REST snapshot quotes for the given commands, then hands each returned item to the
 * publisher for delivery to listeners.
 */
package o

import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand

class RealTimeCommandHandleJob(
    private val publisher: RealTimeDataPublisher,
    private val commands: List<RealTimeSingleCommand>
) {

    suspend fun run() {
        publisher.fetchSnapshotQuotes(commands).forEach {
            publisher.publish(it)
        }
    }

}
