/*
 * Validates an id's capability and reports any thrown Exception to ErrorReporter instead of
 * rethrowing it.
 */
package o

internal suspend inline fun CapabilityHost.checkSupport(id: Long) {
  try {
    capabilityValidator.validate(id)
  } catch (exception: Exception) {
    ErrorReporter.report(exception)
  }
}
