/*
 * Builds the OkHttp interceptor lists that each API client installs, with one method per client
 * flavor. Every list except the one from emptyInterceptors starts with the shared User-Agent
 * interceptor. The token-, header- and retry-related interceptors after it are new instances built
 * from the injected providers and config on each call, so two clients never hold the same instance
 * of those.
 */
package app

import com.torlavia.stockplus.core.data.NetworkLoggingInterceptor
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Supplies the OkHttp interceptor chain for each API client.
 */
class ApiInterceptorProvider @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val networkLoggingInterceptor: NetworkLoggingInterceptor,
    private val headerProvider: HeaderProvider,
    private val retryConfig: RetryConfig
) : InterceptorSource {

    override fun userAgentInterceptors(): List<Interceptor> {
        return listOf(UserAgentInterceptor)
    }

    /**
     * commonInterceptors and defaultInterceptors currently produce the same list as
     * userAgentInterceptors: the User-Agent interceptor alone.
     */
    override fun commonInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            addAll(emptyList())
        }
    }

    override fun defaultInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            addAll(emptyList())
        }
    }

    override fun emptyInterceptors(): List<Interceptor> {
        return emptyList()
    }

    override fun headerInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            add(HeaderInterceptor(tokenProvider, headerProvider))
            addAll(emptyList())
        }
    }

    override fun retryInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            // AuthInterceptor is placed before RetryInterceptor, and both receive the same
            // retryConfig instance.
            add(AuthInterceptor(tokenProvider, retryConfig))
            add(RetryInterceptor(retryConfig))
            addAll(emptyList())
        }
    }

    override fun tokenInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            add(TokenRefreshInterceptor(tokenProvider))
            addAll(emptyList())
        }
    }

    override fun authInterceptors(): List<Interceptor> {
        return buildList {
            add(UserAgentInterceptor)
            add(AuthInterceptor(tokenProvider, retryConfig))
            // ResponseStatusInterceptor takes no dependencies, yet a new one is still created per
            // call.
            add(ResponseStatusInterceptor())
            addAll(emptyList())
        }
    }

    /**
     * A single stateless object shared by every list above. It copies each outgoing request and
     * stamps it with the app's User-Agent string.
     */
    private object UserAgentInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // OkHttp's addHeader appends rather than replaces, so a User-Agent already set on the
            // request stays alongside this one.
            val request = chain.request().newBuilder()
                .addHeader("User-Agent", UserAgent.userAgentString())
                .build()
            return chain.proceed(request)
        }
    }
}
