package o

/** The answer that a dismissal was recorded: where it came from. */
class DismissedState(val source: String?)
