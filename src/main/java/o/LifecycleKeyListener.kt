/*
 * Routes each realtime key to the cache flow for its type, but only while the owner is resumed;
 * other key types are dropped.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.launch
import realtime.Ticker

internal class LifecycleKeyListener(
  private val owner: LifecycleOwner,
  private val cache: RealtimeCache,
) : RealtimeManager.Listener {

  override fun onKey(key: RealtimeKey) {
    // One coroutine per key; emit suspends until current collectors receive it.
    owner.lifecycleScope.launch {
      // Keys arriving while paused wait here until resume.
      owner.lifecycle.whenResumed {
        when (key) {
          is Invalidation -> cache.invalidationFlow.emit(key)
          is Quote -> cache.quoteFlow.emit(key)
          is Orderbook -> cache.orderbookFlow.emit(key)
          is Trade -> cache.tradeFlow.emit(key)
          is Ticker -> cache.tickerFlow.emit(key)
          else -> Unit
        }
      }
    }
  }
}
