package common

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Reads a paid service's permission as the screens need it. */
object PaidServiceHelper {

    /**
     * Paid while an expiry is set and has not passed. An expiry that is not an ISO-8601 date-time
     * counts as set, since the server only sends one for a paid user.
     */
    @JvmStatic
    fun isPaid(data: PaidServicePermissionData): Boolean {
        val expiresAt = data.expiresAt
        if (expiresAt.isNullOrBlank()) return false
        return try {
            OffsetDateTime.parse(expiresAt).isAfter(OffsetDateTime.now())
        } catch (e: DateTimeParseException) {
            true
        }
    }
}
