/*
 * Suspending contract that builds an Intent from a Context, an item forward key and its
 * AssetComponentType.
 */
package o

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.core.model.social.AssetComponentType

interface AssetIntentProvider {
    suspend fun createIntent(
        context: Context,
        itemForwardKey: String,
        itemForwardType: AssetComponentType,
    ): Intent
}
