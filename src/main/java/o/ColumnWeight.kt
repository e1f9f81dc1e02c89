package o

/** A table column's share of the row width, relative to the widest column's [weight]. */
class ColumnWeight(val weight: Int)
