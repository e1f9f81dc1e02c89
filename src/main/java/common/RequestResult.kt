package common

import java.io.IOException
import retrofit2.HttpException

/** The outcome of one server request: its response, an error the server answered, or no connection. */
sealed class RequestResult<out T> {
    data class SuccessResult<T>(val response: T) : RequestResult<T>()

    data class ApiErrorResult(val code: Int, val message: String?) : RequestResult<Nothing>()

    data class NetworkErrorResult(val error: IOException) : RequestResult<Nothing>()
}

/** Runs a request and sorts its outcome; errors other than HTTP and connection ones are thrown on. */
suspend fun <T> runRequest(request: suspend () -> T): RequestResult<T> =
    try {
        RequestResult.SuccessResult(request())
    } catch (e: HttpException) {
        RequestResult.ApiErrorResult(e.code(), e.message())
    } catch (e: IOException) {
        RequestResult.NetworkErrorResult(e)
    }
