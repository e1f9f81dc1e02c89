package app

import java.util.UUID

/**
 * Tickets that name this client to the quotation server: one for the API header and one for the
 * socket subscription, each made once per process.
 */
object TicketProvider {
    private val quotation: String by lazy { UUID.randomUUID().toString() }
    private val socket: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun quotationTicket(): String = quotation

    @JvmStatic
    fun socketTicket(): String = socket
}
