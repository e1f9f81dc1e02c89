/*
 * Holds the outcome of a password check: whether it passed, and a message.
 */
package o

data class PasswordCheckResult(
    val isValid: Boolean,
    val message: String
)
