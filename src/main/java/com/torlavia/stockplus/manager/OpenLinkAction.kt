/*
 * A no-argument function that, when invoked, opens the URL with ACTION_VIEW and then sends a click
 * log only if a message is given.
 */
package com.torlavia.stockplus.manager

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import realtime.sendClickLog

internal class OpenLinkAction(
  private val activity: AppCompatActivity,
  private val url: String,
  private val message: String?
) : () -> Unit {

  override fun invoke() {
    openLink()
  }

  private fun openLink() {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    message?.sendClickLog("업비트앱이동안내_연동하기클릭")
  }
}
