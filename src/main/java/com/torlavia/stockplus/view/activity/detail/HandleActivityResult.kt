/*
 * An OK activity result asks the identity verification manager to refresh; any other result code,
 * including cancellation, is ignored.
 */
package com.torlavia.stockplus.view.activity.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

private suspend fun DetailActivity.handleActivityResult(it: ActivityResult) {
    if (it.resultCode == Activity.RESULT_OK) {
        identityVerificationManager.refreshVerification()
    }
}
