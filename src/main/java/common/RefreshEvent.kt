package common

/**
 * EventBus event asking the investment recommendation screen to reload its data the next time it
 * is shown (posted when a screen opened from it changed what it shows).
 */
class RefreshEvent
