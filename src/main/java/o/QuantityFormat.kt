package o

import common.formatDecimal

/** A share quantity as the lists show it: grouped, with up to four decimals and no padding zeros. */
fun Double.format(): String = formatDecimal(this, 4, padZeros = false)
