package o

/** Extra data a big stock row of the integrated search may carry; none is set by default. */
interface StockItemExtra
