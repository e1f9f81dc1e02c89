package common

/**
 * The callback the AI chart-analysis detail screen's view model hands to the screen; the view model
 * keeps it as given and calls no member of it.
 */
interface DetailCallback
