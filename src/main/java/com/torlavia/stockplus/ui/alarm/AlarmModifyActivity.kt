package com.torlavia.stockplus.ui.alarm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.chart.ChartLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlin.jvm.internal.FunctionReferenceImpl

open class AlarmModifyActivity : CommonActivity() {

    /**
     * Bound reference to [ChartLayout.showCrosshair]
     */
    private class CrosshairReference(receiver: Any) :
        FunctionReferenceImpl(
            1,
            receiver,
            ChartLayout::class.java,
            "showCrosshair",
            "showCrosshair(D)V",
            0
        ), Function1<Any?, Unit> {
        fun showCrosshair(p1: Double) {
            (receiver as ChartLayout).showCrosshair(p1)
        }

        override fun invoke(p1: Any?) {
            // The argument arrives untyped; it must be a Number, and any numeric type is widened
            // to Double before the call, so a non-number throws ClassCastException.
            showCrosshair((p1 as Number).toDouble())
        }
    }

    /**
     * @see [AlarmUiState]
     */
    private class AlarmUiStateCollector(
        private val activity: AlarmModifyActivity,
    ) : FlowCollector<AlarmUiState.Content> {
        override suspend fun emit(value: AlarmUiState.Content) = activity.renderState(value)
    }

    /**
     * 화면 상태 collect 함수
     *
     * @receiver AppCompatActivity
     * @param flow StateFlow<AlarmUiState.Content>
     * @param timeoutMillis Long 지연값
     */
    private suspend fun AppCompatActivity.collectUiState(
        flow: StateFlow<AlarmUiState.Content>,
        timeoutMillis: Long
    ) {
        // CREATED keeps collection running while the screen is stopped but still created, and
        // cancels it once the activity is destroyed; a later re-creation starts a fresh
        // collection.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            // debounce drops states superseded within timeoutMillis, so only the state that stays
            // unchanged that long is rendered.
            flow.debounce(timeoutMillis).collect(AlarmUiStateCollector(this@AlarmModifyActivity))
        }
    }


    /**
     * 실시간 데이터 collect
     *
     * @receiver LifecycleOwner
     * @param state Lifecycle.State
     * @param flow Flow<RealTimeBaseData>
     * @param timeoutMillis Long
     */
    private suspend fun LifecycleOwner.collectRealTime(
        state: Lifecycle.State,
        flow: Flow<RealTimeBaseData>,
        timeoutMillis: Long
    ) {
        // Collection is restarted each time the lifecycle re-enters the given state and cancelled
        // when it falls below it.
        repeatOnLifecycle(state) {
            // Bursts of realtime ticks are collapsed: a value is delivered only after
            // timeoutMillis passes with no newer value.
            flow.debounce(timeoutMillis).collect(RealTimeDataCollector(this@AlarmModifyActivity))
        }
    }

    /**
     * @see [RealTimeBaseData]
     */
    private class RealTimeDataCollector(
        private val activity: AlarmModifyActivity
    ) : FlowCollector<RealTimeBaseData> {
        override suspend fun emit(value: RealTimeBaseData) {
            // Only these four subtypes are dispatched; any other RealTimeBaseData value matches no
            // branch and is dropped without updating the view.
            when (value) {
                is RecentStockData -> activity.binding.realtime.updateRecentStock(value)
                is IndexData -> activity.binding.realtime.updateIndex(value)
                is ForexData -> activity.binding.realtime.updateForex(value)
                is FutureData -> activity.binding.realtime.updateFuture(value)
            }
        }
    }
}
