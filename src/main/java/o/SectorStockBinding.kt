package o

/** The sector stock row's binding under the name its holder takes it by. */
typealias SectorStockBinding = SectorStockItemBinding
