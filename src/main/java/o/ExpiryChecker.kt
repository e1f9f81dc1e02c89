/*
 * Answers questions about a paid-service permission's expiresAt text. It tells whether that moment
 * lies after now, counts the whole calendar days until it, and builds a label from that count. The
 * label uses the day count, and both time checks parse with a formatter built from the same
 * pattern.
 */
package o

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import java.text.ParseException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Objects
import kotlin.jvm.JvmStatic

object ExpiryChecker {

    @JvmStatic
    fun isExpiryAfterNow(permission: PaidServicePermissionData?): Boolean {
        // A missing permission or a null or empty expiresAt counts as not expiring in the future.
        if (permission == null) return false
        val expiresAt = permission.expiresAt
        if (expiresAt.isNullOrEmpty()) return false
        return try {
            val formatter = DateTimeFormatter.ofPattern("")
            Objects.requireNonNull(formatter, "formatter")
            formatter.parse(expiresAt, ZonedDateTime::from).isAfter(ZonedDateTime.now())
        } catch (e: ParseException) {
            false
        }
    }

    @JvmStatic
    fun daysUntilExpiry(permission: PaidServicePermissionData): Int {
        // A null expiresAt gives -1, and a past date also gives a negative count; for example, an
        // expiry three days before today gives -3.
        val expiresAt = permission.expiresAt ?: return -1
        val today = ZonedDateTime.now().toLocalDate()
        val formatter = DateTimeFormatter.ofPattern("")
        Objects.requireNonNull(formatter, "formatter")
        val expiryDay = formatter.parse(expiresAt, ZonedDateTime::from).toLocalDate()
        // Counts whole days between local dates, so 23:59 today to 00:01 tomorrow gives 1.
        return today.until(expiryDay, ChronoUnit.DAYS).toInt()
    }

    fun expiryLabel(permission: PaidServicePermissionData?): String {
        if (permission == null) return ""
        // Permissions with a subscription get an empty label, and negative day counts also fall
        // through to an empty string.
        if (permission.subscription != null) return ""
        val days = daysUntilExpiry(permission)
        return if (days >= 0) String.format("", days) else ""
    }
}
