package o

/**
 * The changed-flags mask a restarted composable hands on, as the compose runtime computes it: each
 * parameter's "same" bit becomes "uncertain", so the restarted call compares its arguments again.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0xC9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
