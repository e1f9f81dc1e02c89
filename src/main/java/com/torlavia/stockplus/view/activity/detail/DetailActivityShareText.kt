/*
 * Shares a piece of text as plain text through the system chooser. If no app can take the share, a
 * failure toast is shown instead of letting the exception escape.
 */
package com.torlavia.stockplus.view.activity.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import com.torlavia.stockplus.R
import common.ToastUtil

suspend fun shareText(text: String, activity: DetailActivity) {
    Intent(Intent.ACTION_SEND).apply {
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }.let { intent ->
        val chooser =
            Intent.createChooser(intent, "공유")
        try {
            activity.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(activity.getString(R.string.error_message_share_failed), 0, true)
        }
    }
}
