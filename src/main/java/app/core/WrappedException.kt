/*
 * An Exception that carries a message plus the underlying cause.
 */
package app.core

class WrappedException(
    message: String,
    cause: Throwable
) : Exception(message, cause)
