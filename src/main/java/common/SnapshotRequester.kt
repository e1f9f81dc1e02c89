package common

import com.torlavia.quot.realtime.front.request.FrontRequest
import com.torlavia.quot.realtime.front.request.RequestNode
import com.torlavia.quot.realtime.front.request.TicketNode
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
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
import com.torlavia.stockplus.core.model.realtime.command.RealTimeCompositeCommand
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import o.QuotationApi

/**
 * The market data manager's request side and listener registry.
 *
 * [createFrontRequest] turns the manager's composite command into the bytes sent on the realtime
 * socket. Commands that want a snapshot only of the short quote types (stocks, indices, forex,
 * futures) are not sent on the socket: their codes are fetched once over the quotation API and the
 * results are [publish]ed like socket data. [publish] hands each item to every registered
 * [RealTimeListener] by its type.
 */
class SnapshotRequester(
    private val api: QuotationApi?,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    /** Copy-on-write, so a listener may register or leave while an item is delivered. */
    val listeners: MutableList<RealTimeListener> = CopyOnWriteArrayList()

    /** The same registry under the name the lifecycle subscriber uses. */
    val subscribers: MutableList<RealTimeListener>
        get() = listeners

    /**
     * Builds the socket request for [command]. A non-null [factory] (the protobuf socket's
     * factory) gets the protobuf form; without one the JSON array form is sent.
     */
    fun createFrontRequest(factory: Any?, command: RealTimeCompositeCommand): ByteArray {
        val commands = command.compact()
        val (snapshots, live) = commands.partition { it.isOnlySnapshot && it.type in REST_TYPES }
        requestSnapshots(snapshots)

        val nodes = live.filter { it.isValid }.map {
            val item = it.commandItem
            RequestNode(item.type, item.codes, item.gBoard, item.isOnlySnapshot)
        }
        val request = FrontRequest(nodes, TicketNode(UUID.randomUUID().toString()))
        return if (factory != null) request.toProtobuf() else request.toJsonArray().toByteArray()
    }

    /** Fetches the snapshot-only codes over the quotation API and publishes what comes back. */
    private fun requestSnapshots(commands: List<RealTimeSingleCommand>) {
        val api = api ?: return
        val quoteCodes = LinkedHashSet<String>()
        val forexCodes = LinkedHashSet<String>()
        val futureCodes = LinkedHashSet<String>()
        for (command in commands) {
            when (command.type) {
                CommandType.ShortRecentStock, CommandType.ShortIndex -> quoteCodes.addAll(command.copyOfCodeList)
                CommandType.ShortForex -> forexCodes.addAll(command.copyOfCodeList)
                CommandType.Future -> futureCodes.addAll(command.copyOfCodeList)
                else -> {}
            }
        }
        if (quoteCodes.isEmpty() && forexCodes.isEmpty() && futureCodes.isEmpty()) return

        scope.launch {
            val parts = listOf(
                async {
                    // At most 50 codes per request; a failed chunk drops only its codes.
                    quoteCodes.toList().chunked(50).map { chunk ->
                        async {
                            runCatching { api.postRecentSecuritiesMany(codes = chunk).toList() }
                                .getOrDefault(emptyList())
                        }
                    }.awaitAll().flatten().map { it.toRealTimeData() }
                },
                async {
                    if (forexCodes.isEmpty()) emptyList()
                    else runCatching {
                        api.getRecentForex(forexCodes.joinToString(",")).map { ShortForexData(it) }
                    }.getOrDefault(emptyList())
                },
                async {
                    if (futureCodes.isEmpty()) emptyList()
                    else runCatching {
                        api.getFutureRecent(futureCodes.joinToString(",")).map { FutureData(it) }
                    }.getOrDefault(emptyList())
                },
            )
            parts.awaitAll().flatten().forEach { publish(it) }
        }
    }

    private fun RecentSecuritiesMany.toRealTimeData(): RealTimeBaseData =
        if (isIndex) ShortIndexData(this) else ShortRecentStockData(this)

    /** Hands [data] to every listener through the on<Type> method of its type. */
    fun publish(data: RealTimeBaseData) {
        for (listener in listeners) {
            listener.dispatch(data)
        }
    }

    private companion object {
        /** The types whose snapshot the quotation API serves. */
        val REST_TYPES = setOf(
            CommandType.ShortRecentStock,
            CommandType.ShortIndex,
            CommandType.ShortForex,
            CommandType.Future,
        )
    }
}
