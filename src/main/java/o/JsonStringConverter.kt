/*
 * Turns any object into a JSON string using KakaoJson.toJson.
 */
package o

import com.kakao.sdk.common.util.KakaoJson

class JsonStringConverter : accessgetTypeParametersp {
    override fun isValidPerfMetric(data: Any) = KakaoJson.toJson(data)
}
