package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * When the stock holder certification notices were last closed (epoch millis), per stock code,
 * or under one key for the notice that is not tied to a stock; 0 when never closed.
 */
@Singleton
class CloseTimeRepository @Inject constructor(
    context: Context,
) {
    private val prefs = context.getSharedPreferences("certification_close_time", Context.MODE_PRIVATE)

    fun getCloseTime(key: String?): Long = prefs.getLong(key ?: "", 0L)
}
