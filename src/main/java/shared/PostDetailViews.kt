package shared

/**
 * What the post detail screen's packed routine hands out as its views: the state of its reply
 * input (whether the screen itself rewrote the text).
 */
typealias PostDetailViews = common.ContentActionHandler
