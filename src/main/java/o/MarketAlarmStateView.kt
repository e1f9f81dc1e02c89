package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.LayoutDetailMarketAlarmStateBinding

/**
 * The market alarm state strip of the detail screen: it holds layout_detail_market_alarm_state.
 */
class MarketAlarmStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutDetailMarketAlarmStateBinding =
        LayoutDetailMarketAlarmStateBinding.inflate(LayoutInflater.from(context), this, true)
}
