/*
 * A real-time request is either a code subscription or a ticket.
 */
package com.torlavia.stockplus.core.model.realtime.command

sealed interface RealTimeCommand {
    /**
     * Built by RealTimeSingleCommand.commandItem, which sends null rather than false for
     * isOnlySnapshot.
     */
    class Codes(
        val type: String,
        val codes: List<String>,
        val gBoard: String?,
        val isOnlySnapshot: Boolean?
    ) : RealTimeCommand

    class Ticket(
        val ticket: String,
    ) : RealTimeCommand
}
