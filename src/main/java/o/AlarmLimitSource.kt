package o

/** The user's alarm counts and alarm price as AlarmLimitChecker weighs a new alarm against them. */
interface AlarmLimitSource {

    /** Alarms already set. */
    suspend fun countAlarms(): Int

    /** Alarms added but not yet paid for or confirmed. */
    suspend fun countPending(): Int

    /** Whether [code] of [market] already has a popup alarm. */
    suspend fun isDuplicate(market: String, code: String): Boolean

    /** The points one more alarm costs. */
    suspend fun alarmPrice(): Int

    /** The points the user can spend. */
    suspend fun usablePoint(): Int
}
