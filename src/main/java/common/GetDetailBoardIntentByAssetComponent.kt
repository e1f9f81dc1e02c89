package common

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.core.model.social.AssetComponentType
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import javax.inject.Inject

/**
 * The screen a post's asset component opens: the asset's detail screen on its board (discussion)
 * tab; a future opens the future detail screen.
 */
class GetDetailBoardIntentByAssetComponent @Inject constructor() {
    fun createIntent(context: Context, assetKey: String, type: AssetComponentType?): Intent =
        if (type == AssetComponentType.FUTURE) {
            DetailActivity.createFutureIntent(context, assetKey)
        } else {
            DetailActivity.createAssetIntent(context, assetKey, DetailChildTab.BOARD.tabKey)
        }

    /** The same screen under the argument names the notification settings use. */
    fun getIntent(context: Context, assetKey: String, assetType: AssetComponentType?): Intent =
        createIntent(context, assetKey, assetType)
}
