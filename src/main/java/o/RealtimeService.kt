package o

/**
 * Fetches the current orderbooks of a comma-separated list of symbols, so a screen shows data
 * before the first realtime update arrives.
 */
interface RealtimeService {
  suspend fun fetch(symbols: String): List<Orderbook>
}
