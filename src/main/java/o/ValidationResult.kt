package o

/**
 * Outcome of a password check: whether it passed and the message shown for it.
 */
data class ValidationResult(val isValid: Boolean, val message: String)
