/*
 * Turns one binary realtime frame into the matching RealTimeBaseData wrapper. The bytes are
 * decoded as a protobuf FrontModel, and any decode failure is sent to Crashlytics along with the
 * payload read as UTF-8. The decoded model's subtype then picks which Data class wraps it. A frame
 * that fails to decode, or that decodes to a type not listed, ends in a
 * RealtimeDataParser.ParseException, so callers see one exception type for both cases.
 */
package realtime

import com.torlavia.quot.realtime.front.model.Forex
import com.torlavia.quot.realtime.front.model.FrontFuture
import com.torlavia.quot.realtime.front.model.FrontModel
import com.torlavia.quot.realtime.front.model.Index
import com.torlavia.quot.realtime.front.model.Investor
import com.torlavia.quot.realtime.front.model.Program
import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.quot.realtime.front.model.RecentStock
import com.torlavia.quot.realtime.front.model.ShortForex
import com.torlavia.quot.realtime.front.model.ShortIndex
import com.torlavia.quot.realtime.front.model.ShortRecentStock
import com.torlavia.quot.realtime.front.model.Trade
import com.torlavia.quot.realtime.front.model.Trader
import com.torlavia.quot.realtime.front.model.VI
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData
import com.torlavia.stockplus.core.network.realtime.RealtimeDataParser
import com.torlavia.stockplus.core.network.realtime.RealtimeDataParserException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okio.ByteString

/**
 * Holds no state, so one instance can serve every frame: parse keeps nothing between calls.
 */
class FrontModelParser : RealtimeDataParser {

    @Throws(RealtimeDataParser.ParseException::class)
    override fun parse(data: ByteString): RealTimeBaseData {
        // runCatching plus the let turns the outcome into a pair: success gives (model, null) and
        // failure gives (null, throwable), so the code below reads both without a try/catch.
        val (model: FrontModel?, exception: Throwable?) = runCatching {
            FrontModel.fromProtobuf(data.toByteArray())
        }.let { if (it.isSuccess) it.getOrNull() to null else null to it.exceptionOrNull() }

        // Reporting does not end the method: after a failure, model is null and the when below
        // falls through to its else branch.
        if (exception != null) {
            FirebaseCrashlytics.getInstance().recordException(
                RealtimeDataParserException(data.utf8(), exception)
            )
        }

        // Each known FrontModel subtype goes to its own Data wrapper; null or any other type
        // throws, with the raw ByteString in the message.
        return when (model) {
            is RecentStock -> RecentStockData(model)
            is QuoteSize -> QuoteSizeData(model)
            is VI -> ViData(model)
            is Trade -> TradeData(model)
            is Trader -> TraderData(model)
            is Index -> IndexData(model)
            is Forex -> ForexData(model)
            is FrontFuture -> FutureData(model)
            is ShortRecentStock -> ShortRecentStockData(model)
            is ShortIndex -> ShortIndexData(model)
            is ShortForex -> ShortForexData(model)
            is Investor -> InvestorData(model)
            is Program -> ProgramData(model)
            else -> throw RealtimeDataParser.ParseException("invalid data type : $data")
        }
    }
}
