/*
 * Names the HTTP status codes handled, each carrying its numeric value in code.
 */
package o

enum class ResponseStatus(@JvmField val code: Int) {
   SUCCESS(200),
   BAD_REQUEST(400),
   TIMEOUT(408),
   PAYLOAD_TOO_LARGE(413),
   TOO_MANY_REQUESTS(429),
   FAILED(500)
}
