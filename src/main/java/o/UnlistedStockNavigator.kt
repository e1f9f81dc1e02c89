package o

import android.content.Context
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/** Opens an unlisted stock's board: the detail screen of its code. */
object UnlistedStockNavigator {

    fun open(context: Context, code: String) {
        context.startActivity(DetailActivity.createIntent(context, code))
    }
}
