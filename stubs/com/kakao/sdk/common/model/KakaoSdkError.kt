// Stand-in for the Kakao sign-in SDK (not served): its errors.
package com.kakao.sdk.common.model

abstract class KakaoSdkError(message: String?) : RuntimeException(message)

enum class ClientErrorCause {
    Cancelled,
    TokenNotFound,
    BadParameter,
    IllegalState,
    NotSupported,
    Unknown,
}

class ClientError(val reason: ClientErrorCause, message: String = reason.name) : KakaoSdkError(message)

/** An error the sign-in server answered with; with no server it is never made here. */
class AuthError(val statusCode: Int, message: String?) : KakaoSdkError(message)
