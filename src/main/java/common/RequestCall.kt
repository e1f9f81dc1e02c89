package common

/** A finished server request; the group notifications take its success with the server's response. */
sealed class RequestCall<out T> {
    data class Success<T>(val response: T) : RequestCall<T>()
}
