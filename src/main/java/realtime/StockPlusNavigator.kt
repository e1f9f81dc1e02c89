package realtime

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity
import javax.inject.Inject

/** The app screens a web page (StockPlusWebViewFragment) can open for a result. */
sealed class StockPlusDestination {
    /**
     * The chart capture screen for the asset [query]; it returns the captured chart image's
     * "path" and its "asset_key".
     */
    data class AssetPicker(val query: String?) : StockPlusDestination()
}

/** Builds the intents of the app's screens that the web feature opens. */
class StockPlusNavigator @Inject constructor() {
    /** Null when the app has no screen for [destination]. */
    fun createIntent(context: Context, destination: StockPlusDestination): Intent? = when (destination) {
        is StockPlusDestination.AssetPicker -> CaptureChartActivity.createIntent(context, destination.query.orEmpty())
    }
}
