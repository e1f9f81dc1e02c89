/*
 * Collects stock, index, forex and future codes from snapshot-only commands, fetches their quotes
 * concurrently through QuoteApi on the I/O dispatcher, and wraps each result in a RealTimeBaseData
 * subtype. publish then fans each data object out to the registered RealTimeListener list on the
 * app scope, choosing the callback by the data's runtime type. Fetch failures are reported and
 * turned into empty lists, so one failing source leaves the results of the others intact. Callers
 * such as RealTimeCommandHandleJob call fetchSnapshotQuotes first and pass each returned item to
 * publish.
 */
package o

import com.torlavia.stockplus.KSApp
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
import com.torlavia.stockplus.core.model.realtime.command.CommandType
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 실시간 체결/, 거래자 데이터, 지수 데이터를 구독하는 리스너에게 전달
 */
class RealTimeDataPublisher(
    private val scope : CoroutineScope = KSApp.appComponent().appScope(),
    private val dispatcher : CoroutineDispatcher = KSApp.appComponent().ioDispatcher(),
    private val serializer: QuoteApi = KSApp.appComponent().quoteApi()) {

    private var job: Job? = null

    private val gson = GsonBuilder()
        .create()

    private val listeners = arrayListOf<RealTimeListener>()

    /**
     * Returns immediately, because delivery happens in a coroutine launched on the injected scope,
     * so listeners are called later rather than inside the caller's frame. The catch reports to
     * Crashlytics anything thrown while launching.
     */
    fun publish(data: RealTimeBaseData){
        try {
            scope.launch {

                // Takes a snapshot of the listeners before iterating, so adding or removing one
                // during delivery does not disturb this loop.
                val currentListeners = listeners.toList()

                // Routes by runtime type. Trade, recent stock, short recent stock and program data
                // go to onStockData. Quote size, VI and future data go to onQuoteData. Trader and
                // investor data go to onInvestorData. Index, short index and short forex data go
                // to onIndexData. Full forex data goes to onForexData. Any other subtype reaches
                // no listener.
                when(data){
                    is TradeData -> {
                        currentListeners.forEach {
                            it?.onStockData(data)
                        }

                    }

                    is QuoteSizeData -> {
                        currentListeners.forEach {
                            it?.onQuoteData(data)
                        }

                    }

                    is ViData -> {
                        currentListeners.forEach {
                            it?.onQuoteData(data)
                        }
                    }

                    is TraderData -> {
                        currentListeners.forEach {
                            it?.onInvestorData(data)
                        }

                    }

                    is RecentStockData -> {
                        currentListeners.forEach {
                            it?.onStockData(data)
                        }
                    }

                    is ShortRecentStockData -> {
                        currentListeners.forEach {
                            it?.onStockData(data)
                        }
                    }

                    is IndexData -> {
                        currentListeners.forEach {
                            it?.onIndexData(data)
                        }

                    }

                    is ShortIndexData -> {
                        currentListeners.forEach {
                            it?.onIndexData(data)
                        }

                    }

                    is ForexData -> {
                        currentListeners.forEach {
                            it?.onForexData(data)
                        }
                    }

                    is ShortForexData -> {
                        currentListeners.forEach {
                            it?.onIndexData(data)
                        }
                    }

                    is FutureData -> {
                        currentListeners.forEach {
                            it?.onQuoteData(data)
                        }
                    }

                    is InvestorData -> {
                        currentListeners.forEach {
                            it?.onInvestorData(data)
                        }
                    }

                    is ProgramData -> {
                        currentListeners.forEach {
                            it?.onStockData(data)
                        }
                    }
                }
            }

        }catch (e: Throwable){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }



    /**
     * Sends all forex codes in one request as a comma-joined string (for example ["A","B"] becomes
     * "A,B") and wraps each returned item as ShortForexData.
     */
    private suspend fun fetchForexQuotes(codes: List<String>): List<RealTimeBaseData> =
            withContext(dispatcher) {

                // With no codes, no request is made at all.
                if (codes.isEmpty()) return@withContext emptyList<RealTimeBaseData>()

                try {
                    val code = codes.joinToString(",")
                    val response =
                        serializer.getForexQuotes(code).map {
                            ShortForexData(it)
                        }

                    response
                } catch (e: Exception) {
                    // Any exception is reported and yields an empty list, so the combined snapshot
                    // still carries the other sources.
                    ErrorReporter.reportError(e)
                    emptyList<RealTimeBaseData>()
                }
            }


    /**
     * Works the same way as fetchForexQuotes but for futures, wrapping each item as FutureData.
     * Failures here also collapse to an empty list.
     */
    private suspend fun fetchFutureQuotes(codes: List<String>): List<RealTimeBaseData> = withContext(dispatcher) {

        if(codes.isEmpty()) return@withContext emptyList()

        try {
            val code = codes.joinToString(",")
            val response =
                serializer.getFutureQuotes(code).map {
                    FutureData(it)
                }

            response
        }catch (e: Exception) {
            ErrorReporter.reportError(e)
            emptyList<RealTimeBaseData>()
        }

    }

    /**
     * Fetches one chunk in the simple format. Any failure becomes an empty list, so a bad chunk
     * drops only its own codes.
     */
    private suspend fun fetchSecuritiesChunk(codes: List<String>) = runCatching{
        val response =
            serializer.getSecuritiesQuotes(codes, format = "simple").toList()

        response
    }.getOrDefault(emptyList())

    /**
     * Splits codes into groups of at most 50 and requests every group in parallel; for example,
     * 120 codes become requests of 50, 50 and 20. Results are flattened in chunk order, then each
     * entry becomes ShortIndexData when isIndex() is true and ShortRecentStockData otherwise.
     */
    private suspend fun fetchChunkedSecurities(codes: List<String>): List<RealTimeBaseData> = withContext(dispatcher){

        if(codes.isEmpty()) return@withContext emptyList()

        val chunkedCodes = codes.chunked(50)
        chunkedCodes.map {
            async {
                fetchSecuritiesChunk(it)
            }
        }.awaitAll().flatten().map {
            if(it.isIndex())ShortIndexData(it)
            else ShortRecentStockData(it)
        }

    }

    // 스냅샷만 요청된 명령의 종목 코드를 모아 REST로 시세 조회
    suspend fun fetchSnapshotQuotes(commands: List<RealTimeSingleCommand>): List<RealTimeBaseData> = withContext(dispatcher) {

        // Hash sets merge duplicate codes across commands, so a code requested twice is fetched
        // once.
        val quoteSet = hashSetOf<String>()
        val forexSet = hashSetOf<String>()
        val futureSet = hashSetOf<String>()


        // Only commands marked snapshot-only are gathered here; all others are left out of this
        // REST fetch.
        commands
            .filter {
                it.isOnlySnapshot
            }
            .forEach {
                // Short stock and short index codes share one securities set because the response
                // is split back apart by isIndex. Types other than these four are ignored.
                when(it.type){
                    CommandType.ShortRecentStock,
                    CommandType.ShortIndex->quoteSet.addAll(it.copyOfCodeList)

                    CommandType.ShortForex -> forexSet.addAll(it.copyOfCodeList)
                    CommandType.Future -> futureSet.addAll(it.copyOfCodeList)
                    else -> {}
                }
            }

        val isQuoteSearchRequested = quoteSet.size > 0
        val isForexSubscribRequested = forexSet.size > 0
        val isFutureSubscribRequested = futureSet.size > 0

        // With nothing to fetch, returns at once without starting any request.
        if (!isQuoteSearchRequested && !isForexSubscribRequested && !isFutureSubscribRequested) return@withContext emptyList<RealTimeBaseData>()
        withContext(dispatcher) {

            // The three sources run concurrently. An empty set makes its fetch return an empty
            // list without a network call.
            val quoteDeferred = async {
                fetchChunkedSecurities(quoteSet.toList())
            }

            val forexDeferred = async {
                fetchForexQuotes(forexSet.toList())
            }

            val futureDeferred = async {
                fetchFutureQuotes(futureSet.toList())
            }

            // Results come back in quote, forex, future order, and each source keeps its own
            // order.
            awaitAll(quoteDeferred, forexDeferred, futureDeferred).flatten()
        }
    }


}
