package o

import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import java.text.ParseException
import java.util.Objects
import kotlin.jvm.JvmStatic

object ExpiryChecker {

    @JvmStatic
    fun isExpiryAfterNow(permission: PaidServicePermissionData?): Boolean {
        if (permission == null) return false
        val expiresAt = permission.expiresAt
        if (expiresAt.isNullOrEmpty()) return false
        return try {
            val formatter = DateTimePattern.compile("")
            Objects.requireNonNull(formatter, "formatter")
            formatter.parse(expiresAt, ZonedTimestamp::from).isAfter(CurrentTime.now())
        } catch (e: ParseException) {
            false
        }
    }

    @JvmStatic
    fun daysUntilExpiry(permission: PaidServicePermissionData): Int {
        val expiresAt = permission.expiresAt ?: return -1
        val today = CurrentTime.now().dateTime.date
        val formatter = DateTimePattern.compile("")
        Objects.requireNonNull(formatter, "formatter")
        val expiryDay = formatter.parse(expiresAt, ZonedTimestamp::from).dateTime.date
        return today.until(expiryDay, DateUnit.DAYS).toInt()
    }

    fun expiryLabel(permission: PaidServicePermissionData?): String {
        if (permission == null) return ""
        if (permission.subscription != null) return ""
        val days = daysUntilExpiry(permission)
        return if (days >= 0) String.format("", days) else ""
    }
}
