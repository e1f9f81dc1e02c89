package shared

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the conclusion SMS are read from: the base timestamp (epoch seconds) from which received
 * messages count; a resend starts again from the timestamp it is given.
 */
@Singleton
class SmsDataSource @Inject constructor() {

    @Volatile
    private var baseTimestamp: Int = 0

    fun setBaseTimestamp(timestamp: Int) {
        baseTimestamp = timestamp
    }

    fun getBaseTimestamp(): Int = baseTimestamp
}
