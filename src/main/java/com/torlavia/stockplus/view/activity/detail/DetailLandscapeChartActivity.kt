package com.torlavia.stockplus.view.activity.detail

import app.HasRealtimeConnection
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.SharingContentFactory
import common.CrixRealtimeLifecycleSubscriber
import common.TradeSecuritiesRepository
import databinding.ActivityDetailLandscapeChartBinding
import o.AlarmLimitChecker
import o.AmplitudeTracker
import o.CaptionedImageContentCardViewViewHolder
import o.GlobalPreferences
import realtime.StockAlarmRepository

/**
 * The stock detail's landscape chart screen, shown full screen (SplitInitializer expands it and
 * pairs it with search, alarm and chart settings). Its fields are set by its members injector.
 */
class DetailLandscapeChartActivity : CaptionedImageContentCardViewViewHolder<ActivityDetailLandscapeChartBinding>() {

    @JvmField
    var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber? = null

    @JvmField
    var stockAlarmRepository: StockAlarmRepository? = null

    @JvmField
    var sharingContentFactory: SharingContentFactory? = null

    @JvmField
    var amplitudeTracker: AmplitudeTracker? = null

    @JvmField
    var tradeSecuritiesRepository: TradeSecuritiesRepository? = null

    @JvmField
    var hasRealtimeConnection: HasRealtimeConnection? = null

    @JvmField
    var checkedAlarmScreen: AlarmLimitChecker? = null

    @JvmField
    var globalPreferences: GlobalPreferences? = null

    override val layoutRes: Int
        get() = R.layout.activity_detail_landscape_chart

    /** Posted on the event bus when the detail's orderbook moves to another page. */
    class PageChangedEvent(val page: Int)
}
