package com.torlavia.stockplus.ui.alarm.community

import android.widget.Toast
import com.torlavia.stockplus.R
import o.AlarmSettingsRepository
import o.ErrorMessages
import realtime.ResourceProvider

/** A refused alarm setting change shows its message (the generic one when empty). */
internal fun ErrorMessages.show(resources: ResourceProvider, error: AlarmSettingsRepository.UpdateResult.Error) {
    val context = resources.context() ?: return
    Toast.makeText(context, error.message.ifEmpty { context.getString(R.string.error_network_social) }, Toast.LENGTH_SHORT).show()
}
