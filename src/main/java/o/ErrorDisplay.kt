package o

/**
 * What an error screen or toast shows: a Message is a short line (Plain falls back to the generic
 * network message when empty), a Detail is the body text or nothing at all.
 */
sealed interface ErrorDisplay {
    sealed interface Message : ErrorDisplay {
        val text: String

        data class Text(override val text: String) : Message

        data class Plain(override val text: String) : Message
    }

    sealed interface Detail : ErrorDisplay {
        object Empty : Detail

        data class Text(val text: String) : Detail
    }
}
