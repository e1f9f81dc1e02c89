package o

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp 요청에 Accept, X-SP-META 헤더와 uId 쿼리 파라미터를 추가하는 인터셉터
 *
 * @property metaProvider X-SP-META 헤더에 주입할 메타 정보 제공자
 * @property userIdProvider uId 쿼리 파라미터에 주입할 유저 아이디 제공자
 */
class MetaHeaderInterceptor(
    private val metaProvider: MetaProvider,
    private val userIdProvider: UserIdProvider
) : Interceptor {
  /**
   * Every request gets uId appended and two headers added. addQueryParameter and addHeader append,
   * so an existing uId or Accept value stays alongside the new one.
   */
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val original = chain.request()
    val urlWithParam = original.url.newBuilder()
        .addQueryParameter("uId", userIdProvider.userId())
        .build()
    val request = original.newBuilder()
        .addHeader("Accept", "application/json")
        .addHeader("X-SP-META", metaProvider.meta())
        .url(urlWithParam)
        .build()
    return chain.proceed(request)
  }
}
