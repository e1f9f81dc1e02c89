/*
 * Lists the two states a counter can be in: Initialized or Updated.
 */
package realtime

enum class CounterState {
    Initialized, Updated
}
