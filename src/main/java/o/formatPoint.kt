package o

/** A point amount with grouped thousands. */
fun formatPoint(point: Number): String = formatNumber(point.toDouble(), 0)
