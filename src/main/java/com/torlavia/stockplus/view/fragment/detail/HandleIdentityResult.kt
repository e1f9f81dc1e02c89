/*
 * Starts identity verification only when the result code is RESULT_OK, and any other result code
 * does nothing.
 */
package com.torlavia.stockplus.view.fragment.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

private suspend fun DetailOrderbookFragment.handleIdentityResult(result: ActivityResult) {
  if (result.resultCode == Activity.RESULT_OK) {
    identityVerificationManager.startVerification()
  }
}
