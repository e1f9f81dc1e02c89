package app

/**
 * Reported when the HTTP user agent holds control characters that had to be stripped.
 */
class InvalidAgentException(message: String) : Exception(message)
