/*
 * Turns a server code string into one of four singleton alert messages, each carrying fixed Korean
 * label text; fromCode returns null for any other code.
 */
package o

sealed class AlertMessage(@JvmField val text: String) {
    companion object {
        fun fromCode(code: String): AlertMessage? {
            // Matching is exact and case-sensitive, so a code differing only in case yields null.
            return when(code) {
                "SoldOut" -> PaymentUnavailable
                "Register" -> Apply
                "Completed" -> UsageHistory
                "SyncAccount" -> BalanceSyncNotice
                else -> null
            }
        }
    }

    object PaymentUnavailable: AlertMessage("지급불가안내")
    object Apply: AlertMessage("신청하기")
    object UsageHistory: AlertMessage("이용권사용내역")
    object BalanceSyncNotice: AlertMessage("잔고동기화안내")
}
