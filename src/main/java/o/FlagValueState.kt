/*
 * Holds one boolean and two integers as a value type; its equality, hash and text form all cover
 * exactly these three fields.
 */
package o

public data class FlagValueState(
    val flag: Boolean = false,
    val firstValue: Int = 0,
    val secondValue: Int = 0,
) {
    override fun toString(): String {
        return "getCallStateForSubscription(isValidPerfMetric=${this.flag}, ProtoBufTypeBuilder=${this.firstValue}, findIgnoreUnknownProperties=${this.secondValue})"
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31; for false, 0, 0 this is 1237 * 31 * 31 =
        // 1188757, since a false Boolean hashes to 1237.
        return ((this.flag.hashCode() * 31 + this.firstValue.hashCode()) * 31 + this.secondValue.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagValueState) return false
        if (this.flag != other.flag) return false
        if (this.firstValue != other.firstValue) return false
        if (this.secondValue != other.secondValue) return false
        return true
    }
}
