/*
 * Routes session events to an overridable hook and tracks whether the screen is resumed. In
 * onCreate, one session flow feeds two derived streams, one collected while the activity is at
 * least CREATED and one only while RESUMED. Both are merged, and each event passes through
 * SessionCollector into handleSession.
 */
package com.torlavia.trading

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavia.simpletrade.SimpleTradeController
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import o.HiltAppBaseActivity as BaseActivity
import common.Injected as Inject
import common.QuotationRepository as QuotRepository
import o.RealtimeTokenManager
import o.ContentCardsFragment as RemoteConfigDataSource
import common.ScreenContract
import common.SessionEvent
import common.SessionEventFlows
import common.SessionEvents
import common.StockPlusRepository
import common.TradePreferencesManager

public open class BaseNonStyleActivity : BaseActivity(), ScreenContract {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var quotRepository: QuotRepository

    @Inject
    lateinit var realtimeTokenManager: RealtimeTokenManager

    @Inject
    lateinit var stockPlusRepository: StockPlusRepository

    @Inject
    lateinit var simpleTradeController: SimpleTradeController

    @Inject
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    @Inject
    lateinit var tradePreferencesManager: TradePreferencesManager

    /**
     * Set after super.onResume and cleared after super.onPause, so it is true only between those
     * two callbacks.
     */
    @JvmField
    public var isActivityResumed: Boolean = false

    final fun getMainHandler(): Handler {
        return mainHandler;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = (this as AppCompatActivity).lifecycle

        val sessions = SessionEvents.sessionFlow()
        val onCreateFlow = SessionEventFlows.CreatedStage(sessions)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        val onResumeFlow = SessionEventFlows.ResumedStage(sessions)
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)

        // This scope is cancelled when the activity is destroyed, which ends both collections.
        lifecycle.coroutineScope.launch {
            // flattenMerge collects both streams concurrently, so events from either reach
            // handleSession as they arrive.
            flowOf(onCreateFlow, onResumeFlow).flattenMerge().collect(SessionCollector(this@BaseNonStyleActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    /**
     * By default every event is ignored; subclasses override this to react.
     */
    open fun handleSession(session: SessionEvent) = Unit
}
