package o

/** A helper a big stock row of the integrated search may carry; none is set by default. */
interface StockItemAccessory
