package shared

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/** Opens the detail screen of an asset picked outside the app's own lists, in a task of its own. */
object ExternalDetailLauncher {
    fun open(context: Context, code: String) {
        val intent = DetailActivity.createIntent(context, code)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
