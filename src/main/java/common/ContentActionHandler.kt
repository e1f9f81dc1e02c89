package common

/**
 * The post detail screen's state of its reply input: whether the screen itself last rewrote the
 * text (marking links).
 */
class ContentActionHandler : TextChangeState()
