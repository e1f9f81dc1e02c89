/*
 * Serves as a base fragment that holds an injected controller and repositories, passes session
 * events to subclasses and signals when tracking should start or stop. In onCreate, two stage
 * flows built from one session event stream are merged, and each merged event goes to
 * onSessionChanged. Menu visibility changes, onResume and onPause set two flags and call
 * updateTracking, which fires a callback only when their combined state flips.
 */
package com.torlavia.trading

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle

import com.torlavia.simpletrade.SimpleTradeController

import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment as CoreFragment
import common.Injected
import common.QuotationRepository as QuotRepository
import o.RealtimeTokenManager
import o.ContentCardsFragment as RemoteConfigDataSource
import common.SessionEvent
import common.SessionEventFlows
import common.SessionEvents
import common.StockPlusRepository

open class BaseFragment : CoreFragment() {
    @Injected
    lateinit var tradeController: SimpleTradeController

    @Injected
    lateinit var quotRepository: QuotRepository

    @Injected
    lateinit var stockPlusRepository: StockPlusRepository

    @Injected
    lateinit var realtimeTokenManager: RealtimeTokenManager

    @Injected
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    private var isMenuVisible = true

    private var isResumed = false

    private var toast: Toast? = null

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True between an onTrackingStart and its matching onTrackingStop; updateTracking checks it so
     * neither callback repeats.
     */
    var isTracking: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Made once here, so showToast only swaps the text and a new message replaces the one on
        // screen instead of stacking.
        toast = Toast.makeText(activity, "", Toast.LENGTH_LONG)

        lifecycle.apply {

            val events = SessionEvents.sessionFlow()
            // Each stage flow is collected only while the lifecycle is at least the given state,
            // and collection restarts when the lifecycle returns to it.
            val onCreate = SessionEventFlows.CreatedStage(events).flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            val onResume = SessionEventFlows.ResumedStage(events).flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)

            coroutineScope.launch {
                // flattenMerge collects both flows at once, so events from either stage reach
                // onSessionChanged as they arrive; the scope ends when the lifecycle is destroyed.
                flowOf(onCreate, onResume)
                        .flattenMerge()
                        .collect { event ->
                            onSessionChanged(event)
                        }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isMenuVisible = menuVisible
        updateTracking()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        updateTracking()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        updateTracking()
    }

    open fun onSessionChanged(event: SessionEvent) {

    }

    open fun onTrackingStop() {

    }

    open fun onTrackingStart() {

    }

    // Tracking runs only while the fragment is both resumed and visible in the menu.
    private fun updateTracking() {
        // Example: a visible menu plus onResume gives one start; a later setMenuVisibility(false)
        // gives one stop, and the next onPause gives nothing because isTracking is already false.
        if (isMenuVisible && isResumed) {
            if (!isTracking) {
                onTrackingStart(); isTracking = true
            }
        } else {
            if (isTracking) {
                onTrackingStop(); isTracking = false
            }
        }
    }

    fun showToast(message: String?) {
        if (TextUtils.isEmpty(message)) return

        val activity: Activity? = activity

        // No toast is shown without a live host activity.
        if (activity == null || activity.isFinishing) return

        if (toast == null) toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        else toast?.setText(message)

        toast?.show()
    }

}
