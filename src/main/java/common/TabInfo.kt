package common

/**
 * The detail screen's tab information.
 */
interface TabInfo
