package common

/**
 * A one-off effect of the detail screen.
 */
interface DetailEffect
