/*
 * Data class Throwable whose single message string becomes the Throwable message.
 */
package o

data class AgentCheckException(
    private val recordMessage: String
) : Throwable(recordMessage)
