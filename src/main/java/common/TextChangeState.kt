package common

/** Whether the screen itself rewrote an input's text (so its watchers can tell that from typing). */
open class TextChangeState {
    var changed: Boolean = false
}
