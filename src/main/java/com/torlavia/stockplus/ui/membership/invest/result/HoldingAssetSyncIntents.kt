package com.torlavia.stockplus.ui.membership.invest.result

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncAfterAction

/**
 * The holdings sync opened from the level result: [referrer] is the screen it came from; it does
 * not start syncing by itself ([autoSync] false), the only way the sync screen opens.
 */
internal fun HoldingAssetSyncActivity.Companion.createIntentWithDefaults(
    context: Context,
    referrer: String,
    autoSync: Boolean,
    afterAction: HoldingAssetSyncAfterAction?,
): Intent = createIntentWithDefaults(context, from = referrer, afterAction = afterAction)
