package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * When the stock holder certification notices were last closed (epoch millis), per stock code,
 * or under one key for the notice that is not tied to a stock; 0 when never closed. They are the
 * disabled times CertificationPreferences keeps.
 */
@Singleton
class CloseTimeRepository @Inject constructor(
    context: Context,
) {
    private val prefs = o.CertificationPreferences(context)

    fun getCloseTime(key: String?): Long = prefs.getDisabledTime(key)
}
