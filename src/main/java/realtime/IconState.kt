package realtime

/**
 * The state of the detail screen's icons.
 */
interface IconState
