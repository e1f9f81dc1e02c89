package o

/** The kind of a logged event. */
enum class LogType {
    ACTION,
}
