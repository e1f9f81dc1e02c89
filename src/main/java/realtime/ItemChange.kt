package realtime

/**
 * A change to one item of the detail screen.
 */
interface ItemChange
