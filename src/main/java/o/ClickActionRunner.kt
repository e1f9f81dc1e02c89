package o

/**
 * Runs the action of a click that FunctionClickListener hands on.
 */
class ClickActionRunner {
    companion object {
        fun run(action: () -> Any?) {
            action()
        }
    }
}
