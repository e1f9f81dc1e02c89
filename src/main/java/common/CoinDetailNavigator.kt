package common

import android.content.Context
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/** Opens a crypto asset's detail: the detail screen, which reads the crypto master of the code. */
object CoinDetailNavigator {
    fun open(context: Context, code: String) {
        context.startActivity(DetailActivity.createIntent(context, code))
    }
}
