/*
 * A concrete RetryableError built from a server request and its response.
 */
package app.core

class RetryableException(
    request: ServerRequest,
    response: ResponseStore.Response
) : RetryableError(request, response)
