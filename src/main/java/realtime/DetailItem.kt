package realtime

/**
 * One item the detail screen lists.
 */
interface DetailItem
