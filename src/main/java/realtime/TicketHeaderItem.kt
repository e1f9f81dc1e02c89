package realtime

/** The head row of the US real-time ticket list: how many tickets are in use and how many expired. */
data class TicketHeaderItem(val usingCount: Int, val expiredCount: Int)
