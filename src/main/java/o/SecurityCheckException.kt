/*
 * Exception type whose only state is the message handed to Throwable.
 */
package o

public data class SecurityCheckException(
    private val recordMessage: String
) : Throwable(message = recordMessage)
