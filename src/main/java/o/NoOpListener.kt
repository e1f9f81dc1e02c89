/*
 * EventNotifier listener that ignores both start and finish events.
 */
package o

class NoOpListener internal constructor() : EventNotifier.Listener {
  override fun onStarted() {
  }
  override fun onFinished() {
  }
}
