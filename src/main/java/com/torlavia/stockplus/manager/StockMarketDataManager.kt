/*
 * Keeps one realtime quote socket for the process, sends subscription commands to it and passes
 * parsed data back out. Callers change the shared composite command and call requestCommand. After
 * a 70 ms debounce, the command either starts a connection or becomes a front request that is
 * written to the socket. Each connection feeds the socket's open state, messages and errors into
 * this manager's own subjects. An open event resends pending commands, incoming bytes are parsed
 * and published through the SnapshotRequester, and errors close the socket and then reconnect. The
 * state field and currentFactory together decide whether a new socket is needed.
 */
package com.torlavia.stockplus.manager

import android.text.TextUtils

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.command.RealTimeCompositeCommand
import com.torlavia.stockplus.core.network.realtime.RealtimeDataParser
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import com.google.firebase.crashlytics.FirebaseCrashlytics

import realtime.FrontModelParser as ProtobufRealtimeDataParser
import common.RealtimeEndpoints
import common.RealtimeEndpoints.ProtobufSocketFactory
import common.RealtimeSocket
import common.RealtimeSocketError
import common.RealtimeSocketProvider
import o.RealtimeTokenManager
import common.SnapshotRequester
import common.UserAgentProvider

import java.util.concurrent.TimeUnit

import o.StockPlusLog
import o.NetworkHelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import okio.ByteString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class StockMarketDataManager private constructor() {
	companion object {
		@Volatile
		private var instance: StockMarketDataManager? = null

		/**
		 * Returns the shared instance, creating it on first use under the companion's lock.
		 */
		fun getInstance(): StockMarketDataManager =
			instance
				?: synchronized(this) {
					instance
						?: synchronized(this) {
							instance ?: StockMarketDataManager().also { instance = it }
						}
				}

	}

	/**
	 * Endpoint factory of the connection now open or opening, and null after disconnect.
	 * connectInternal compares it by identity to decide whether a new socket is needed.
	 */
	internal var currentFactory: ProtobufSocketFactory? = null

	/**
	 * The live socket; connectInternal replaces it and disconnect sets it to null.
	 */
	var socket: RealtimeSocket? = null

	private val parser: RealtimeDataParser =
		ProtobufRealtimeDataParser()

	/**
	 * Builds outgoing front requests from the composite command and publishes parsed data to
	 * listeners; registry and listenerRegistry return this same object.
	 */
	val requestScope =
		SnapshotRequester(KSApp.component().quotationApi())

	private val tokenProvider: RealtimeTokenManager =
		KSApp.component().realtimeTokenManager()

	private val socketFactory: RealtimeSocketProvider =
		RealtimeSocketProvider.getInstance()

	enum class State {
		NotInitialized,
		Connecting,
		Ready
	}

	/**
	 * Written from io, computation and main threads. NotInitialized means no socket in use,
	 * Connecting is set before the socket opens, and Ready is set once the socket reports open.
	 */
	@Volatile
	private var state: State = State.NotInitialized

	/**
	 * Shared, mutable set of subscriptions; every request is built from it, and its snapshot
	 * commands are cleared after each send.
	 */
	val realTimeCommand = RealTimeCompositeCommand()

	/** The composite command under the name the subscribers use. */
	val compositeCommand: RealTimeCompositeCommand
		get() = realTimeCommand

	/** The listener registry (the request side keeps it) under the name the subscribers use. */
	val registry: SnapshotRequester
		get() = requestScope

	val listenerRegistry: SnapshotRequester
		get() = requestScope

	val commandSubject: PublishSubject<RealTimeCompositeCommand> = PublishSubject.create()

	/**
	 * Mirrors the current socket's open state; it starts false, so the first subscriber sees
	 * closed.
	 */
	private val openStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

	private val reconnectSubject: PublishSubject<Boolean> = PublishSubject.create()

	private val messageSubject: PublishSubject<ByteString> = PublishSubject.create()

	private val disposables = CompositeDisposable()

	private val socketDisposables = CompositeDisposable()

	/** Sends the current composite command (after the command debounce). */
	fun requestCommand() {
		commandSubject.onNext(realTimeCommand)
	}

	init {

		disposables.add(
			openStateSubject.subscribe(
				{
					// An open event, including one after a reconnect, resends the whole command so
					// the new socket gets every subscription.
					if (it && realTimeCommand.hasCommand()) {
						commandSubject.onNext(realTimeCommand)
					}
				},
				{ StockPlusLog.error(it)
					FirebaseCrashlytics.getInstance().log("openStateSubject error ==> ${it.message ?: "throwable message empty"}")
					FirebaseCrashlytics.getInstance().recordException(it)
				}
			)
		)

		// Commands are sent after a 70 ms quiet period, so rapid changes send only the latest state.
		disposables.add(
			commandSubject
				.debounce(70L, TimeUnit.MILLISECONDS, Schedulers.computation())
				.observeOn(Schedulers.io())
				// While not connected, a command starts the connection instead of being sent.
				.filter {
					if (state == State.NotInitialized) {
						if (NetworkHelper.isNetworkAvailable(KSApp.appContext)
							&& it.hasCommand()
						) {
							// The command is dropped here because the open-state subscriber
							// resends the current command once the socket opens. Without network
							// or with an empty command, it passes on, and sendRequest ignores it
							// while no socket exists.
							connectInternal("commandSubject")
							return@filter false
						}
					}
					true
				}
				.observeOn(Schedulers.computation())
				.map { requestScope.createFrontRequest(currentFactory, it) }
				.observeOn(Schedulers.io())
				.subscribe(
					{ sendRequest(it) },
					{
						StockPlusLog.error(it)
						FirebaseCrashlytics.getInstance().log("commandSubject error ==> ${it.message ?: "throwable message empty"}")
						FirebaseCrashlytics.getInstance().recordException(it)
					}
				)
		)

		disposables.add(
			messageSubject
				.observeOn(Schedulers.io())
				.subscribe(
					{ message: ByteString ->
						try {
							// A parse failure drops only that message and is logged as a warning,
							// so the stream stays subscribed.
							val data = parser.parse(message)
							requestScope.publish(data)
						} catch (e: Exception) {
							StockPlusLog.warn(e)
						}
					},
					{
						StockPlusLog.error(it)
						FirebaseCrashlytics.getInstance().log("messageSubject error ==> ${it.message ?: "throwable message empty"}")
						FirebaseCrashlytics.getInstance().recordException(it)
					}
				)
		)

		// Reconnect requests settle for 3 seconds and go through only with network, in the
		// foreground, and with something to subscribe.
		disposables.add(
			reconnectSubject
				.debounce(3L, TimeUnit.SECONDS, Schedulers.computation())
				.observeOn(Schedulers.io())
				.filter { NetworkHelper.isNetworkAvailable(KSApp.appContext) }
				.filter { ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
				.filter { realTimeCommand.hasCommand() }
				.subscribe(
					{ connectInternal("reconnectSubject") },
					{ StockPlusLog.error(it)
						FirebaseCrashlytics.getInstance().log("reconnectSubject error ==> ${it.message ?: "throwable message empty"}")
						FirebaseCrashlytics.getInstance().recordException(it)
					}
				)
		)
	}

	/**
	 * With immediately set, it connects at once, but only when there is something to subscribe.
	 * Otherwise it goes through the 3 second debounce, so five calls within 3 seconds lead to one
	 * attempt.
	 */
	fun reconnect(immediately: Boolean) {
		if (immediately) {
			if (realTimeCommand.hasCommand())
				connectInternal("immediately")
		} else {
			reconnectSubject.onNext(false)
		}
	}

	/** Connects again: [immediately] as in [reconnect]. */
	fun connect(immediately: Boolean) = reconnect(immediately)

	/**
	 * from is used only for logging. Clearing currentFactory and state makes the next
	 * connectInternal build a new socket.
	 */
	fun disconnect(from: String) {
		StockPlusLog.debug("[StockMarketDataManager] disconnect from ==> %s", from)
		FirebaseCrashlytics.getInstance().log("StockMarketDataManager disconnect from $from")
		if (state == State.NotInitialized) {
			return
		}

		if (socket != null) {
			StockPlusLog.debug("[StockMarketDataManager] socket disconnect")
			socket?.disconnect()
			socket = null
		}

		currentFactory = null
		state = State.NotInitialized
	}

	private fun connectInternal(from: String) {
		FirebaseCrashlytics.getInstance().log("StockMarketDataManager connectInternal from $from")
		// The USA token type picks the endpoint. If the token type changes while the manager is
		// Ready, the factory differs and a new socket replaces the old one.
		val factory: ProtobufSocketFactory =
			if (tokenProvider.getTokenType(ExchangeCountry.USA) == RealtimeTokenType.Privileged) {
				ProtobufSocketFactory.Usa.PrivilegedUS
			} else {
				ProtobufSocketFactory.Usa.RestrictedUS
			}

		// Lock-free check that returns when a connection with the same factory is already
		// Connecting or Ready.
		if (state == State.NotInitialized || currentFactory !== factory) {
		} else {
			StockPlusLog.debug("[StockMarketDataManager] connectInternal state checke return")
			return
		}

		try {
			synchronized(StockMarketDataManager::class.java) {
				// Repeats the check under the class lock, because two threads can pass the first
				// check together.
				if (state != State.NotInitialized && currentFactory === factory) {
					return
				}
				state = State.Connecting
				currentFactory = factory

				// The old socket is disconnected before the new one is created, so at most one
				// socket is held.
				if (socket != null) {
					StockPlusLog.debug("[StockMarketDataManager] socket disconnect")
					socket!!.disconnect(true)
					socket = null
				}

				socket = socketFactory.createSocket(
					RealtimeEndpoints.url(factory),
					headers()
				)
			}

			// Drops subscriptions to the previous socket so its late events no longer change
			// state.
			socketDisposables.clear()
			val currentSocket = socket
			if (currentSocket != null) {
				// The first open state is the socket's initial false, which is skipped.
				socketDisposables.add(
					currentSocket.openStateSubject
						.skip(1L)
						.subscribe(
							{
								// false sets NotInitialized, so the next command or reconnect
								// opens a new socket.
								state = if (it) State.Ready else State.NotInitialized
								openStateSubject.onNext(it)
							},
							{
								StockPlusLog.error(it)
								FirebaseCrashlytics.getInstance()
									.log("getOpenStateSubject error ==> ${it.message ?: "throwable message empty"}")
								FirebaseCrashlytics.getInstance().recordException(it)
							},
							{
								// Completion of the socket's open-state stream is treated as
								// closed.
								state = State.NotInitialized
								openStateSubject.onNext(false)
							}
						)
				)

				socketDisposables.add(
					currentSocket.messageSubject
						.observeOn(Schedulers.io())
						.subscribeOn(Schedulers.computation())
						.subscribe(
							{ messageSubject.onNext(it) },
							{
								StockPlusLog.error(it)
								FirebaseCrashlytics.getInstance()
									.log("getMessageSubject error ==> ${it.message ?: "throwable message empty"}")
								FirebaseCrashlytics.getInstance().recordException(it)
							}
						)
				)

				socketDisposables.add(
					currentSocket.exceptionSubject
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext {
							// The socket is torn down before recovery is chosen, which leaves
							// state NotInitialized so connectInternal below builds a fresh socket
							// instead of returning early.
							disconnect("StockMarketDataManager connectInternal")

							val error = it.throwable

							StockPlusLog.warn(error)
							FirebaseCrashlytics.getInstance().recordException(error)
						}
						.observeOn(Schedulers.computation())
						// A rejected token is invalidated so that the next connection fetches a new one.
						.map { error: RealtimeSocketError ->
							if (isTokenRejected(error)) {
								tokenProvider.invalidateToken()
								true
							} else {
								false
							}
						}
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
							{ tokenRejected: Boolean ->
								if (tokenRejected) connectInternal("exceptionSubject")
								else reconnect(false)
							},
							{
								StockPlusLog.error(it)
								FirebaseCrashlytics.getInstance().log("getExceptionSubject error ==> ${it.message ?: "throwable message empty"}")
								FirebaseCrashlytics.getInstance().recordException(it)
								// If the error stream itself fails, a debounced reconnect is still
								// scheduled.
								reconnect(false)
							}
						)
				)

				currentSocket.listener = object : RealtimeSocket.Listener {}

				StockPlusLog.debug("[StockMarketDataManager] socket connect")
				currentSocket.connect()
				return
			}
		} catch (e: Exception) {
			// When creating the socket throws, state and factory are reset only if no socket was
			// assigned, so a later attempt starts over.
			StockPlusLog.warn(e)
			synchronized(StockMarketDataManager::class.java) {
				if (socket == null) {
					state = State.NotInitialized
					currentFactory = null
				}
			}
		}
	}

	/**
	 * Authorization is added only for a non-empty token, for example "Bearer abc" for token abc.
	 * Only header keys are logged.
	 */
	private fun headers(): Map<String, String> {
		val headers = HashMap<String, String>()
		val token = tokenProvider.getAccessToken()

		if (token.isNullOrEmpty().not()) {
			headers["Authorization"] = "Bearer $token"
		}

		headers["Accept"] = "application/x-protobuf"
		headers["User-Agent"] = UserAgentProvider.userAgent()

		StockPlusLog.debug("[StockMarketDataManager] real time socket headers ==> ${headers.keys}")
		return headers
	}

	/**
	 * A 403 counts as a token rejection only when a token exists. A 403 without a token goes to
	 * the debounced reconnect instead.
	 */
	private fun isTokenRejected(error: RealtimeSocketError): Boolean =
		!TextUtils.isEmpty(tokenProvider.getAccessToken()) && error.code == 403

	/**
	 * With no socket the request is dropped and snapshot commands are kept. After a send they are
	 * cleared so the next request doesn't repeat them.
	 */
	private fun sendRequest(bytes: ByteArray) {
		val currentSocket = socket
		if (currentSocket != null) {
			currentSocket.send(bytes)
			realTimeCommand.clearAllSnapshotCommand()
		}
	}
}
