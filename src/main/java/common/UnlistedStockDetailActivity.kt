package common

import android.content.Context
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/**
 * Opens an unlisted stock's detail. The tree holds no screen of its own for unlisted stocks, so
 * this opens the stock detail screen on the unlisted stock's code, as it does for any asset.
 */
object UnlistedStockDetailActivity {

    fun start(context: Context, code: String) {
        context.startActivity(DetailActivity.createIntent(context, code))
    }
}
