/*
 * Keeps one real-time market-data socket and a shared composite command that callers fill through
 * the add and remove methods for each command type. A reactive pipeline built in init debounces
 * emissions of that composite by 70 ms. While the manager is not initialized, an emission starts a
 * connection instead of being sent; otherwise the current composite is serialized to protobuf and
 * written to the socket. connectToStockMarketDataServer creates the socket and follows its
 * connection state, incoming messages and failures. A state change to connected re-emits the
 * composite, and a 403 on the US server blocks that authorization and reconnects to the default
 * server. subscribe picks the server and headers and then connects and requests; stop cancels
 * every command and disconnects on a background coroutine.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.quot.realtime.front.request.FrontRequest
import com.torlavia.quot.realtime.front.request.RequestNode
import com.torlavia.quot.realtime.front.request.TicketNode
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.command.CommandType
import com.torlavia.stockplus.core.model.realtime.command.RealTimeCompositeCommand
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.ArraysKt___ArraysKtwithIndex4
import o.CipherState
import o.ClassBasedDeclarationContainer
import o.CombinedContextwriteReplace1
import o.IntermediateLayoutModifierNodemaxIntermediateIntrinsicHeight1
import o.KeyMappingKtcommonKeyMapping1
import o.NewsViewModel
import o.addFreshIds
import o.canonicalYearMonthDay
import o.checkSubIndex
import o.extensionNumber
import o.getBoxStrokeWidthFocused
import o.getFirebaseCloudMessagingSenderIdKey
import o.getNavigationIconButton
import o.getOriginalKoreanName
import o.handleContentCardsUpdatedEvent
import o.lambdafetch4
import o.remove
import o.sceneChangeRunTransition
import o.setFrontViewWidth
import okio.ByteString

/**
 * Its mutable fields are read and written from the reactive callbacks, the stop coroutine and the
 * socket listener, so changes to one path affect the others.
 */
class RealTimeSocketManager {
    /**
     * Quiet period in seconds for the reconnect debounce. The pipeline in init passes the same
     * value as the literal 3L, so both must change together.
     */
    private val reconnectDebounceSeconds = 3

    /**
     * Quiet period in milliseconds for the command debounce. The init pipeline passes it as the
     * literal 70L.
     */
    private val commandDebounceMillis = 70
    /**
     * Head of the send pipeline. requestCommands and the connected-state subscriber push
     * compositeCommand itself here, not a copy.
     */
    private val commandSubject = addFreshIds.isCompatVectorFromResourcesEnabled<RealTimeCompositeCommand>()

    /**
     * Head of the reconnect pipeline. A value goes on only after 3 s without a new one, and only a
     * true value with commands pending leads to a connection attempt.
     */
    private val reconnectSubject = addFreshIds.isCompatVectorFromResourcesEnabled<Boolean>()

    /**
     * Seeded with false and fed from the socket's connected-state changes. The init subscriber
     * re-sends the composite on each true while it holds commands.
     */
    private val connectedSubject = canonicalYearMonthDay.isCompatVectorFromResourcesEnabled(false)

    /**
     * Shared set of commands that every add and remove method mutates. buildRequestBytes compacts
     * it into the request, and send clears its snapshot commands after each write.
     */
    private val compositeCommand = RealTimeCompositeCommand()

    /**
     * Receives every incoming message ByteString from the current socket's message stream.
     */
    private val messageDispatcher = RealTimeMessageDispatcher()

    private val webSocketFactory = WebSocketFactory.getInstance()

    /**
     * Moves to Connecting when a socket is made, to Ready when the socket reports connected, and
     * back to NotInitialized on disconnect or onClosed. The send filter and the reuse check in
     * connectToStockMarketDataServer both read it.
     */
    private var connectionState = ConnectionState.NotInitialized

    /**
     * Each command type keeps one instance for the manager's life. Its add method overwrites that
     * instance's fields and passes the same object to compositeCommand.add, and its remove method
     * passes that same object to compositeCommand.remove.
     */
    private var tradeCommand = RealTimeSingleCommand(commandType = CommandType.Trade)
    private var indexCommand = RealTimeSingleCommand(commandType = CommandType.Index)
    private var quoteSizeCommand = RealTimeSingleCommand(commandType = CommandType.QuoteSize)
    private var recentStockCommand = RealTimeSingleCommand(commandType = CommandType.RecentStock)
    private var viCommand = RealTimeSingleCommand(commandType = CommandType.Vi)
    private var traderCommand = RealTimeSingleCommand(commandType = CommandType.Trader)
    private var forexCommand = RealTimeSingleCommand(commandType = CommandType.Forex)

    /**
     * Built by createHeaders in subscribe and replaced with headers that have no Authorization
     * entry after a 403 on the US server. Socket creation falls back to an empty map while this is
     * null.
     */
    private var headers: Map<String, String>? = null
    /**
     * Disposed and set to null in disconnect. Dispose failures are only logged.
     */
    private var subscription: getFirebaseCloudMessagingSenderIdKey? = null
    /**
     * Null until a socket is made, and reset to null by disconnect and by the listener's onClosed.
     * A null value forces the next connect attempt to build a new socket.
     */
    private var webSocket: RealTimeWebSocket? = null

    /**
     * Full "Bearer …" header values that the US server rejected with 403. subscribe consults this
     * list so it does not pick the US server again with those credentials.
     */
    private val blockedAuthorizations = ArrayList<String>()

    /**
     * The server that the next connection should use. connectedServer records which server the
     * current socket was built for, and any difference between the two makes
     * connectToStockMarketDataServer rebuild the socket.
     */
    private var requestedServer: SocketServer = SocketServer.Default
    /**
     * Compared with subscribeTag in disconnect. If both are non-empty and differ, disconnect only
     * logs and keeps the socket open.
     */
    private var stopTag: String? = null
    private var connectedServer: SocketServer = SocketServer.Default
    private var subscribeTag: String? = null

    /**
     * disposables holds the three subscriptions built in init for the manager's lifetime.
     * socketDisposables collects the subscriptions made for each socket in
     * connectToStockMarketDataServer.
     */
    private val disposables = getNavigationIconButton()
    private val socketDisposables = getNavigationIconButton()

    /**
     * The pending stop coroutine. connect cancels it so that a stop issued just before a reconnect
     * does not close the new connection.
     */
    private var stopJob: Job? = null

    /**
     * Builds three subscriptions when the manager is created: resend on connect, the debounced
     * send path, and the debounced reconnect path.
     */
    init {
        // Re-sends the pending commands once the socket reports itself connected
        disposables.BuiltInFictitiousFunctionClassFactory(connectedSubject.findIgnoreUnknownProperties(
            handleContentCardsUpdatedEvent<Boolean> { connected ->
                if (connected && compositeCommand.hasCommand()) {
                    // The same mutable object is pushed each time, so downstream stages read its
                    // state when they run, not when it was emitted.
                    commandSubject.onNext(compositeCommand)
                }
            },
            handleContentCardsUpdatedEvent<Throwable> { LogUtil.e(throwable = it) },
            KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
            KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
        ))

        // Debounces command changes, connects on demand and sends the commands as a protobuf request
        val commandUnit = TimeUnit.MILLISECONDS
        // Each ProtoBufTypeBuilder call with a message checks one operator argument before the
        // operator is built. The same checks come before every operator below.
        val commandDebounceScheduler = checkSubIndex.ProtoBufTypeBuilder()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandUnit, "unit is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandDebounceScheduler, "scheduler is null")
        // Debounce by 70 ms. For example, emissions at t=0, 40 and 50 ms yield a single emission
        // at about t=120 ms, so a burst of requests becomes one send.
        val debouncedCommands: remove<RealTimeCompositeCommand> =
            IntermediateLayoutModifierNodemaxIntermediateIntrinsicHeight1(commandSubject, 70L, commandUnit, commandDebounceScheduler)
        // If the hook held in lambdafetch4.ChannelKtcollect1 is set, it wraps the new stream;
        // otherwise the stream is used unchanged. The same step follows every operator in this
        // class.
        val assembledDebouncedCommands = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, debouncedCommands) as remove<RealTimeCompositeCommand> else debouncedCommands
        }

        val commandFilterScheduler = checkSubIndex.BuiltInFictitiousFunctionClassFactory()
        val commandFilterBufferSize = remove.findIgnoreUnknownProperties()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandFilterScheduler, "scheduler is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandFilterBufferSize, "bufferSize")
        // Moves delivery onto commandFilterScheduler, so the connection check below runs there.
        val observedCommands: remove<RealTimeCompositeCommand> =
            getOriginalKoreanName(assembledDebouncedCommands, commandFilterScheduler, false, commandFilterBufferSize)
        val assembledObservedCommands = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedCommands) as remove<RealTimeCompositeCommand> else observedCommands
        }

        // While not connected, a command triggers the connection instead of being sent
        val sendableCommand = extensionNumber<RealTimeCompositeCommand> { command ->
            if (connectionState == ConnectionState.NotInitialized) {
                // If real-time is unavailable or the composite is empty, the emission passes even
                // while NotInitialized. send then writes only if a webSocket exists. In the
                // Connecting and Ready states every emission passes.
                if (RealTimeAvailability.isAvailable() && command.hasCommand()) {
                    connectToStockMarketDataServer()
                    return@extensionNumber false
                }
            }
            true
        }
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(sendableCommand, "predicate is null")
        val filteredCommands: remove<RealTimeCompositeCommand> = CombinedContextwriteReplace1(assembledObservedCommands, sendableCommand)
        val assembledFilteredCommands = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, filteredCommands) as remove<RealTimeCompositeCommand> else filteredCommands
        }

        // Moves the filtered commands onto commandMapScheduler before they are mapped to bytes.
        val commandMapScheduler = checkSubIndex.ProtoBufTypeBuilder()
        val commandMapBufferSize = remove.findIgnoreUnknownProperties()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandMapScheduler, "scheduler is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(commandMapBufferSize, "bufferSize")
        val observedFilteredCommands: remove<RealTimeCompositeCommand> =
            getOriginalKoreanName(assembledFilteredCommands, commandMapScheduler, false, commandMapBufferSize)
        val assembledObservedFilteredCommands = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedFilteredCommands) as remove<RealTimeCompositeCommand> else observedFilteredCommands
        }

        // The mapper ignores its input and serializes compositeCommand as it is at map time.
        val toRequestBytes = setFrontViewWidth<RealTimeCompositeCommand, ByteArray> { buildRequestBytes() }
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(toRequestBytes, "mapper is null")
        val requestBytes: remove<ByteArray> = sceneChangeRunTransition(assembledObservedFilteredCommands, toRequestBytes)
        val assembledRequestBytes = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, requestBytes) as remove<ByteArray> else requestBytes
        }

        // Moves the request bytes onto sendScheduler, so send and the socket write run there.
        val sendScheduler = checkSubIndex.BuiltInFictitiousFunctionClassFactory()
        val sendBufferSize = remove.findIgnoreUnknownProperties()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(sendScheduler, "scheduler is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(sendBufferSize, "bufferSize")
        val observedRequestBytes: remove<ByteArray> = getOriginalKoreanName(assembledRequestBytes, sendScheduler, false, sendBufferSize)
        val assembledObservedRequestBytes = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedRequestBytes) as remove<ByteArray> else observedRequestBytes
        }

        // Each request's bytes go to send. Errors are logged through the error callback.
        disposables.BuiltInFictitiousFunctionClassFactory(assembledObservedRequestBytes.findIgnoreUnknownProperties(
            handleContentCardsUpdatedEvent<ByteArray> { bytes -> send(bytes) },
            handleContentCardsUpdatedEvent<Throwable> { LogUtil.e(throwable = it) },
            KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
            KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
        ))

        // Reconnects after a quiet period when commands are pending
        val reconnectUnit = TimeUnit.SECONDS
        // Reconnect requests are debounced by 3 s. For example, values at t=0 and t=2 s yield one
        // emission at t=5 s.
        val reconnectDebounceScheduler = checkSubIndex.ProtoBufTypeBuilder()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(reconnectUnit, "unit is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(reconnectDebounceScheduler, "scheduler is null")
        val debouncedReconnects: remove<Boolean> =
            IntermediateLayoutModifierNodemaxIntermediateIntrinsicHeight1(reconnectSubject, 3L, reconnectUnit, reconnectDebounceScheduler)
        val assembledDebouncedReconnects = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, debouncedReconnects) as remove<Boolean> else debouncedReconnects
        }

        // Moves the debounced reconnect values onto reconnectScheduler before they are filtered.
        val reconnectScheduler = checkSubIndex.BuiltInFictitiousFunctionClassFactory()
        val reconnectBufferSize = remove.findIgnoreUnknownProperties()
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(reconnectScheduler, "scheduler is null")
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(reconnectBufferSize, "bufferSize")
        val observedReconnects: remove<Boolean> = getOriginalKoreanName(assembledDebouncedReconnects, reconnectScheduler, false, reconnectBufferSize)
        val assembledObservedReconnects = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedReconnects) as remove<Boolean> else observedReconnects
        }

        // Only true values go on.
        val reconnectRequested = extensionNumber<Boolean> { it }
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(reconnectRequested, "predicate is null")
        val requestedReconnects: remove<Boolean> = CombinedContextwriteReplace1(assembledObservedReconnects, reconnectRequested)
        val assembledRequestedReconnects = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, requestedReconnects) as remove<Boolean> else requestedReconnects
        }

        // Reads compositeCommand when the value arrives, so a reconnect is skipped if every
        // command was removed during the quiet period.
        val hasPendingCommands = extensionNumber<Boolean> { compositeCommand.hasCommand() }
        getBoxStrokeWidthFocused.ProtoBufTypeBuilder(hasPendingCommands, "predicate is null")
        val pendingReconnects: remove<Boolean> = CombinedContextwriteReplace1(assembledRequestedReconnects, hasPendingCommands)
        val assembledPendingReconnects = lambdafetch4.ChannelKtcollect1.let {
            if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, pendingReconnects) as remove<Boolean> else pendingReconnects
        }

        // connectToStockMarketDataServer returns early if a socket exists for the same server and
        // the state is not NotInitialized, so repeated reconnects do not create a second socket.
        disposables.BuiltInFictitiousFunctionClassFactory(assembledPendingReconnects.findIgnoreUnknownProperties(
            handleContentCardsUpdatedEvent<Boolean> { connectToStockMarketDataServer() },
            handleContentCardsUpdatedEvent<Throwable> { LogUtil.e(throwable = it) },
            KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
            KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
        ))
    }

    /**
     * Cancels any pending stop first. Otherwise a stop coroutine that is still running could
     * disconnect the socket this call sets up.
     */
    fun connect() {
        LogUtil.d(message = "")
        stopJob?.cancel()
        connectToStockMarketDataServer()
    }

    /**
     * Records the tag that disconnect will compare with subscribeTag.
     */
    fun stop(tag: String) {
        stopTag = tag
        LogUtil.d(message = "stop : $stopTag")
        // Reuses a still-active stop job instead of launching another. That job reads stopTag only
        // when disconnect runs, so it sees the latest tag. The coroutine runs on
        // Dispatchers.Default in a scope that nothing else holds.
        stopJob = stopJob?.takeIf { it.isActive } ?: kotlinx.coroutines.CoroutineScope(context = Dispatchers.Default).launch {
            cancelAllCommands()
            disconnect()
        }
    }

    /**
     * Overwrites every command type with default-constructed params and re-adds it. It does not
     * remove any of them, and it does not emit to commandSubject itself.
     */
    fun cancelAllCommands() {
        LogUtil.d(message = "cancelAllCommands")
        addTradeCommand(command = RealTimeRequestParams())
        addIndexCommand(command = RealTimeRequestParams())
        addQuoteSizeCommand(command = RealTimeRequestParams())
        addRecentStockCommand(command = RealTimeRequestParams())
        addViCommand(command = RealTimeRequestParams())
        addTraderCommand(command = RealTimeRequestParams())
        addForexCommand(command = RealTimeRequestParams())
    }

    /**
     * Mutates the shared instance and then adds it to the composite. Nothing is sent until the
     * composite is next emitted, for example by requestCommands or a reconnect.
     */
    fun addTradeCommand(command: RealTimeRequestParams) {
        tradeCommand.codeList = command.codeList
        tradeCommand.setOnlySnapshot(value = command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = tradeCommand)
    }

    fun removeTradeCommand() {
        compositeCommand.remove(realTimeSingleCommand = tradeCommand)
    }

    fun addIndexCommand(command: RealTimeRequestParams) {
        indexCommand.codeList = command.codeList
        indexCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = indexCommand)
    }

    fun removeIndexCommand() {
        compositeCommand.remove( realTimeSingleCommand = indexCommand )
    }

    /**
     * Unlike the other types, this one also copies gBoard. buildRequestBytes passes gBoard's name,
     * or null, into the request node.
     */
    fun addQuoteSizeCommand(command: RealTimeRequestParams) {
        quoteSizeCommand.codeList = command.codeList
        quoteSizeCommand.setGBoard(command.gBoard)
        quoteSizeCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = quoteSizeCommand)
    }

    fun removeQuoteSizeCommand() {
        compositeCommand.remove(realTimeSingleCommand = quoteSizeCommand)
    }

    fun addRecentStockCommand(command: RealTimeRequestParams) {
        recentStockCommand.codeList = command.codeList
        recentStockCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = recentStockCommand)
    }

    fun removeRecentStockCommand() {
        compositeCommand.remove(realTimeSingleCommand = recentStockCommand)
    }

    fun addViCommand(command: RealTimeRequestParams) {
        viCommand.codeList = command.codeList
        viCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = viCommand)
    }

    fun removeViCommand() {
        compositeCommand.remove(realTimeSingleCommand = viCommand)
    }

    fun addTraderCommand(command: RealTimeRequestParams) {
        traderCommand.codeList = command.codeList
        traderCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = traderCommand)
    }

    fun removeTraderCommand() {
        compositeCommand.remove(realTimeSingleCommand = traderCommand)
    }

    fun addForexCommand(command: RealTimeRequestParams) {
        forexCommand.codeList = command.codeList
        forexCommand.setOnlySnapshot(command.onlySnapshot)

        compositeCommand.add(realTimeSingleCommand = forexCommand)
    }

    fun removeForexCommand() {
        compositeCommand.remove(realTimeSingleCommand = forexCommand)
    }

    /**
     * Order matters: headers must be set before connect, because socket creation reads them, and
     * the request is emitted only after the connection attempt has started.
     */
    fun subscribe(exchangeCreds: String?, tag: String) {
        subscribeTag = tag
        LogUtil.d(message = "subscribe : $tag")
        headers = createHeaders(exchangeCreds)

        // The blocked check uses "Bearer $exchangeCreds", the same form createHeaders writes. For
        // example, creds "abc" with US access go to Us, but after "Bearer abc" gets a 403 on Us,
        // the same creds go to Default.
        requestedServer = when {
            ExchangeAuthorization.hasAccess(exchangeCreds, ExchangeCountry.USA)
                    && isBlockedAuthorization("Bearer $exchangeCreds") == false -> {
                SocketServer.Us
            }
            else -> {
                SocketServer.Default
            }
        }

        // If the chosen server differs from connectedServer, the current socket is replaced.
        // Otherwise an existing socket is reused.
        connect()

        requestCommands()
    }

    /**
     * Matches the exact string, so the caller must pass the full "Bearer …" value.
     */
    fun isBlockedAuthorization(id: String?): Boolean {
        return blockedAuthorizations.contains(id)
    }

    /**
     * Pushes the current composite into the debounced send pipeline.
     */
    private fun requestCommands() {
        commandSubject.onNext(compositeCommand)
    }

    /**
     * Writes only if a socket exists. Snapshot commands are cleared even when nothing was written,
     * so they are not asked for again on the next send.
     */
    private fun send(bytes: ByteArray) {
        webSocket?.send( bytes = bytes )

        compositeCommand.clearAllSnapshotCommand()
    }

    /**
     * Example: after subscribe(tag = "A"), stop("B") leaves subscribeTag "A" and stopTag "B", so
     * this only logs and returns. stop("A") goes on to clear both tags and close the socket.
     */
    private fun disconnect() {
        LogUtil.d(message = "disconnect : ${subscribeTag}=$stopTag")

        subscribeTag.takeIf { it.isNullOrEmpty() == false}?.also {

            stopTag.takeIf { it.isNullOrEmpty() == false }?.takeIf { subscribeTag != stopTag }?.also {
                // Builds the text placed between the two tags in the log line. The result is only
                // logged.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    -688917813 - ExpandableListView.getPackedPositionChild(0L),
                    charArrayOf(),
                    (TextUtils.getCapsMode("", 0, 0) + 32418).toChar(),
                    charArrayOf('\uc407'),
                    decoded
                )
                isStaticLog("$subscribeTag${(decoded[0] as String).intern()}$stopTag")
                return
            }
        }

        LogUtil.d(message = "disconnectSocket ($stopTag )")

        // Both tags are cleared, so the next stop is compared only against a later subscribe.
        subscribeTag = null
        stopTag = null

        // Dispose failures are logged and the field is cleared anyway.
        subscription?.also {
            try {
                it.dispose()
            }catch(e: Exception) {
                LogUtil.e(throwable = e)
            }
            subscription = null
        }

        // connectionState is not reset here. With webSocket null, however, the next connection
        // attempt builds a new socket whatever the state holds.
        webSocket?.also {
            try {
                LogUtil.d(message = "stop [webSocket] disconnect")
                RealTimeWebSocket.disconnect(it)
            } catch (e: Exception) {
                LogUtil.e(throwable = e)
            }
            webSocket = null
        }
    }

    /**
     * Sends the given text to the debug log.
     */
    private fun isStaticLog(message: String) {
        LogUtil.d(message = message)
    }

    private fun connectToStockMarketDataServer() {
        LogUtil.d(message = "[\uac70\ub798\ubaa8\ub4c8] connectToStockMarketDataServer : $connectionState")
        // Reuses the socket only when one exists, it was built for the requested server, and the
        // state is Connecting or Ready. For example, a second trigger while Connecting to the same
        // server returns here.
        if (webSocket != null && requestedServer == connectedServer && connectionState != ConnectionState.NotInitialized) {
            LogUtil.d(message = "[\uac70\ub798\ubaa8\ub4c8] connectToStockMarketDataServer return")
            return
        }
        // Set before the try, so triggers that arrive during setup see Connecting.
        connectionState = ConnectionState.Connecting
        try {
            // Recorded before the socket is made, so a later subscribe that picks another server
            // fails the reuse check.
            connectedServer = requestedServer
            // Any previous socket is disconnected first, and failures are only logged. Its
            // subscriptions in socketDisposables are left as they are.
            webSocket?.also {
                try {
                    LogUtil.d(message = "[\uac70\ub798\ubaa8\ub4c8] connectToStockMarketDataServer [webSocket] disconnect")
                    RealTimeWebSocket.disconnect(it)
                } catch (e: Exception) {
                    LogUtil.e(throwable = e)
                }
            }

            LogUtil.d(message = "[\uac70\ub798\ubaa8\ub4c8] connectToStockMarketDataServer [webSocket] make : ${ServerUrls.urlOf(connectedServer)}")
            // Uses the current headers, or an empty map if none are set.
            val socket = webSocketFactory.create(ServerUrls.urlOf(connectedServer), headers ?: emptyMap())
            webSocket = socket

            // Skips the initial state and follows later connection state changes
            val stateChanges: remove<Boolean> = NewsViewModel(socket!!.connectedState, 1L)
            val assembledStateChanges = lambdafetch4.ChannelKtcollect1.let {
                if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, stateChanges) as remove<Boolean> else stateChanges
            }
            socketDisposables.BuiltInFictitiousFunctionClassFactory(assembledStateChanges.findIgnoreUnknownProperties(
                handleContentCardsUpdatedEvent<Boolean> { connected ->
                    connectionState = if (connected) ConnectionState.Ready else ConnectionState.NotInitialized
                    connectedSubject.onNext(connected)
                },
                KeyMappingKtcommonKeyMapping1.SeparatorsKtinsertEventSeparatorsseparatorState1,
                KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
                KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
            ))

            // Incoming messages are observed on messageScheduler, subscribed on
            // messageSubscribeScheduler, and each one is passed to the dispatcher.
            val messageScheduler = checkSubIndex.ProtoBufTypeBuilder()
            val messageBufferSize = remove.findIgnoreUnknownProperties()
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(messageScheduler, "scheduler is null")
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(messageBufferSize, "bufferSize")
            val observedMessages: remove<ByteString> = getOriginalKoreanName(webSocket!!.messages, messageScheduler, false, messageBufferSize)
            val assembledObservedMessages = lambdafetch4.ChannelKtcollect1.let {
                if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedMessages) as remove<ByteString> else observedMessages
            }
            val messageSubscribeScheduler = checkSubIndex.BuiltInFictitiousFunctionClassFactory()
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(messageSubscribeScheduler, "scheduler is null")
            val subscribedMessages: remove<ByteString> = ClassBasedDeclarationContainer(assembledObservedMessages, messageSubscribeScheduler)
            val assembledSubscribedMessages = lambdafetch4.ChannelKtcollect1.let {
                if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, subscribedMessages) as remove<ByteString> else subscribedMessages
            }
            socketDisposables.BuiltInFictitiousFunctionClassFactory(assembledSubscribedMessages.findIgnoreUnknownProperties(
                handleContentCardsUpdatedEvent<ByteString> { message -> messageDispatcher.dispatch(message) },
                KeyMappingKtcommonKeyMapping1.SeparatorsKtinsertEventSeparatorsseparatorState1,
                KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
                KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
            ))

            // Failures are observed on their own scheduler. Only the US-server 403 case acts; any
            // other failure is ignored here.
            val failureScheduler = ArraysKt___ArraysKtwithIndex4.isValidPerfMetric()
            val failureBufferSize = remove.findIgnoreUnknownProperties()
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(failureScheduler, "scheduler is null")
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(failureBufferSize, "bufferSize")
            val observedFailures: remove<SocketFailure> = getOriginalKoreanName(webSocket!!.failures, failureScheduler, false, failureBufferSize)
            val assembledObservedFailures = lambdafetch4.ChannelKtcollect1.let {
                if (it != null) lambdafetch4.BuiltInFictitiousFunctionClassFactory(it, observedFailures) as remove<SocketFailure> else observedFailures
            }
            socketDisposables.BuiltInFictitiousFunctionClassFactory(assembledObservedFailures.findIgnoreUnknownProperties(
                handleContentCardsUpdatedEvent<SocketFailure> { failure ->
                    // A rejected authorization on the US server falls back to the default server without it
                    if (isForbiddenOnUsServer(connectedServer, failure)) {
                        // Blocking the Authorization value keeps later subscribe calls with the
                        // same creds off Us. The reconnect then passes the reuse check because
                        // requestedServer (Default) differs from connectedServer (Us).
                        blockAuthorization(headers)
                        headers = createHeaders(null)
                        requestedServer = SocketServer.Default
                        connectToStockMarketDataServer()
                    }
                },
                handleContentCardsUpdatedEvent<Throwable> { LogUtil.e(throwable = it) },
                KeyMappingKtcommonKeyMapping1.findIgnoreUnknownProperties,
                KeyMappingKtcommonKeyMapping1.isValidPerfMetric()
            ))

            // onClosed clears the socket and resets the state but does not emit to
            // connectedSubject.
            webSocket?.listener = object : RealTimeWebSocket.Listener {
                override fun onClosed() {
                    webSocket = null
                    connectionState = ConnectionState.NotInitialized
                }
            }
            // Connects only after every subscription and the listener are in place, so early
            // events are not missed.
            webSocket?.connect()
        } catch (e: Exception) {
            // Any failure during setup is only logged, and connectionState keeps whatever value it
            // reached.
            LogUtil.e(throwable = e)
        }
    }

    /**
     * Each compacted command becomes a RequestNode from its type value, a copy of its code list,
     * its gBoard name or null, and false. The nodes are wrapped with a fresh ticket from
     * TicketGenerator and serialized to protobuf.
     */
    private fun buildRequestBytes(): ByteArray {
        val nodes = compositeCommand.compact().map { command ->
            RequestNode(command.type.value, command.copyOfCodeList, command.gBoard?.name, false)
        }
        return FrontRequest(nodes, TicketNode(TicketGenerator.generate())).toProtobuf()
    }

    /**
     * Null headers, a missing or empty Authorization value, and a value already in the list are
     * all ignored, so each value is stored at most once.
     */
    private fun blockAuthorization( headers: Map<String, String>? ) {
        if (headers != null) {
            val authorization = headers["Authorization"]
            if (!TextUtils.isEmpty(authorization) && !isBlockedAuthorization(authorization)) {
                blockedAuthorizations.add(authorization!!)
            }
        }
    }

    /**
     * NotInitialized is both the starting state and the state after a close or disconnect signal,
     * and it is the only state in which a command emission triggers a connection.
     */
    enum class ConnectionState {
        NotInitialized,
        Connecting,
        Ready
    }

    companion object {
        /**
         * Constants read only by decodeString and decodeMethodName.
         */
        private val METHOD_NAME_DATA = byteArrayOf()
        private val CIPHER_CHAR = '\ud9ef'
        private val CIPHER_INT = 1028135413
        private val CIPHER_LONG = 5915167692817963509L

        /**
         * Example: token "t" gives Authorization "Bearer t" and Accept "application/x-protobuf". A
         * null or empty token gives only the Accept entry.
         */
        private fun createHeaders(token: String?): Map<String, String> {
            val map = HashMap<String, String>()
            if (!TextUtils.isEmpty(token)) {
                map["Authorization"] = "Bearer $token"
            }
            map["Accept"] = "application/x-protobuf"
            return map
        }

        /**
         * True only when the server is Us and the failure code is 403. Every other combination
         * returns false.
         */
        private fun isForbiddenOnUsServer(server: SocketServer, failure: SocketFailure): Boolean {
            if (server == SocketServer.Us) {
                if (failure.code == 403) {
                    return true
                }
            }
            return false
        }

        // Decodes an obfuscated string; the helper methods it needs are looked up by reflection
        private fun decodeString(key: CharArray, offset: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's key and table arrays are not modified. state.index
            // drives the loop, and the helper methods read and update state on each pass.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Before the loop, the first key char is xored with seed and the third table char is
            // shifted by offset.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val decoded = CharArray(data.size)
            val mask = 0x5216e5ad3d4819f5L
            state.index = 0
            while (state.index < data.size) {
                try {
                    // Each of the four helper methods is resolved once through
                    // ReflectionCache.loadClass and getMethod, then cached in
                    // ReflectionCache.methods under a fixed key, so later passes skip the lookup.
                    var firstMethod = ReflectionCache.methods[-1783196429]
                    if (firstMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            (android.os.Process.myPid() shr 22) + 308,
                            11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeMethodName and is passed back through a
                        // one-element array.
                        decodeMethodName(0, 0, 9, name)
                        firstMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = firstMethod
                    }
                    // Static method taking state and returning an Int that indexes tableCopy.
                    // secondIndex, below, indexes both keyCopy and tableCopy.
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = ReflectionCache.methods[-17302075]
                    if (secondMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            353 - TextUtils.indexOf("", '0', 0),
                            34 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (KeyEvent.getDeadChar(0, 0) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 6, name)
                        secondMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = secondMethod
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The key char at state.index % 4 is scaled and passed to the third helper
                    // together with a table char. That helper changes state and returns nothing
                    // used.
                    val firstProduct = keyCopy[state.index % 4].code * 32718
                    val firstTableChar = tableCopy[firstIndex]
                    var thirdMethod = ReflectionCache.methods[-770167111]
                    if (thirdMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            1053 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                            (63877 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 7, name)
                        thirdMethod = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-770167111] = thirdMethod
                    }
                    (thirdMethod as Method).invoke(null, state, firstProduct, firstTableChar.code)

                    val secondProduct = keyCopy[secondIndex].code * 32718
                    val secondTableChar = tableCopy[firstIndex]
                    var fourthMethod = ReflectionCache.methods[-1542043908]
                    if (fourthMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            604 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            KeyEvent.getDeadChar(0, 0) + 51,
                            (39573 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        fourthMethod = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1542043908] = fourthMethod
                    }
                    // The fourth helper combines the second product with the table char and
                    // returns the Char that is written back into the table.
                    val mixed = (fourthMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char

                    // The table and key are updated before the output char is computed, so each
                    // position depends on every earlier one.
                    tableCopy[secondIndex] = mixed
                    keyCopy[secondIndex] = state.value
                    val position = state.index
                    // The output char is the updated key char xored with the data char and with
                    // three constants, each first xored with mask.
                    decoded[position] = ((keyCopy[secondIndex].code xor data[state.index].code).toLong()
                            xor (CIPHER_LONG xor mask)
                            xor (CIPHER_INT.toLong() xor mask).toInt().toLong()
                            xor (CIPHER_CHAR.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so this rethrows the underlying cause when there
                    // is one.
                    throw e.cause ?: e
                }
                state.index++
            }
            // The result is returned through out[0] because the method has no return value.
            out[0] = String(decoded)
        }

        /**
         * Produces a string of count * 4 + 1 chars. The first char is 106 - base, and each later
         * char adds the next METHOD_NAME_DATA byte, starting at position 4 - first * 2.
         */
        private fun decodeMethodName(first: Short, count: Int, base: Short, out: Array<Any?>) {
            var position = 4 - first * 2
            var value = 106 - base
            val length = count * 4 + 1
            val source: ByteArray? = METHOD_NAME_DATA
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                value = position + length
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // When next reaches length the loop returns before reading the source, so with
                // count 0 no METHOD_NAME_DATA byte is read.
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xFF, so negative bytes map to chars 128 to 255
                    // instead of sign-extending.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source!![position]
                position++
                index = next
            }
        }
    }
}
