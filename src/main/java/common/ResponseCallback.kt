package common

/** Receives the answer to a request. */
interface ResponseCallback {
    fun onResponse(reference: ApiResponse)
}
