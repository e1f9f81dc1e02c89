package common

/**
 * Finds the registered symbols that match a code.
 */
object SymbolLookup {
    private val symbols = LinkedHashMap<String, MutableList<String>>()

    /** Registers a symbol for a code. */
    @JvmStatic
    fun register(code: String, symbol: String) {
        synchronized(symbols) { symbols.getOrPut(code) { ArrayList() }.add(symbol) }
    }

    @JvmStatic
    fun find(code: String): List<String> = synchronized(symbols) { symbols[code]?.toList() ?: emptyList() }
}
