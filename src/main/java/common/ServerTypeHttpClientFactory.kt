package common

import javax.inject.Inject as InjectConstructor
import okhttp3.Interceptor
import shared.InterceptorProvider

/** Supplies the interceptors of the client that fetches the server type. */
class ServerTypeHttpClientFactory @InjectConstructor constructor(
    private val interceptorProvider: InterceptorProvider
) {
    fun interceptors(): List<Interceptor> = interceptorProvider.basicClientInterceptors
}
