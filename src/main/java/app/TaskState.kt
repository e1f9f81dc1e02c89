/*
 * Enumerates four task states: cleared, running, succeeded and failed.
 */
package app

enum class TaskState {

    CLEARED,
    RUNNING,
    SUCCEEDED,
    FAILED
}
