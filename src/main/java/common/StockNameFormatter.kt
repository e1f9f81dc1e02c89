package common

/** The name the holdings sheet shows for a stock row. */
object StockNameFormatter {
    /** The master's name when it has one, else the group entry's name, else the code. */
    fun format(stock: FavoriteGroupStock, master: AssetMaster?): String =
        master?.name?.takeIf { it.isNotBlank() }
            ?: stock.displayName
            ?: stock.master.code
}
