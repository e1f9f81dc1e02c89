package o

/**
 * Whether the security firm lists are asked for in their test mode: a developer switch, off unless
 * set.
 */
object SecurityFirmMode {
    @JvmField
    @Volatile
    var enabled: Boolean = false
}
