/*
 * Shows a classic Android banner view inside Compose. A Box takes the caller's modifier and holds
 * a BannerContainerView, which StockPlusBannerHelper.show fills from the given items and params.
 */
package o

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper

@Composable
fun BannerLayout(
    activity: FragmentActivity,
    params: StockPlusBannerHelper.Params,
    items: List<BannerGroupItem>,
    listener: StockPlusBannerHelper.OnFinishedListener? = null,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        AndroidView(
            { context: Context ->
                val view = BannerContainerView(context)
                // This runs in the AndroidView factory, which Compose calls only when the view is
                // first created. Items or params passed in later recompositions never reach the
                // helper.
                StockPlusBannerHelper.show(activity, items, params, view, listener)
                view
            },
        )
    }
}
