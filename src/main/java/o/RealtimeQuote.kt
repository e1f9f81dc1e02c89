package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

class RealtimeQuote(
    val code: String,
    val price: Double,
    val change: Change,
    val volume: Double,
    val timestamp: Long,
    val id: Long,
    val askBid: AskBid?,
    val sequence: Long
)
