package shared

import app.ApiHeaderInterceptor
import com.torlavia.stockplus.core.data.NetworkLoggingInterceptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor lists of each OkHttp client that HttpModule builds. The list order is the order
 * in which OkHttp runs the interceptors on a request.
 */
class InterceptorProvider(
    private val headerInjectorInterceptor: ApiHeaderInterceptor,
    private val networkLoggingInterceptor: NetworkLoggingInterceptor,
) {
    /** No interceptors: plain requests. */
    val basicClientInterceptors: List<Interceptor>
        get() = emptyList()

    val defaultClientInterceptors: List<Interceptor>
        get() = listOf(headerInjectorInterceptor)

    val interceptedClientInterceptors: List<Interceptor>
        get() = listOf(headerInjectorInterceptor, networkLoggingInterceptor)

    val loggingClientInterceptors: List<Interceptor>
        get() = listOf(networkLoggingInterceptor)

    val authenticatedClientInterceptors: List<Interceptor>
        get() = listOf(headerInjectorInterceptor, networkLoggingInterceptor)

    val shortTimeoutClientInterceptors: List<Interceptor>
        get() = listOf(headerInjectorInterceptor)

    val shortTimeoutRetryClientInterceptors: List<Interceptor>
        get() = listOf(headerInjectorInterceptor, RetryOnceInterceptor)

    /** Sends a request that failed with an I/O error once more. */
    private object RetryOnceInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return try {
                chain.proceed(request)
            } catch (e: IOException) {
                chain.proceed(request)
            }
        }
    }
}
