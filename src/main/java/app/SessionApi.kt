package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.response.SessionResponse
import o.AbstractJsonLexerKt
import o.AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1
import o.getCutoutShape
import o.getMetaAnnotations
import o.getUnitFromComplexDimension
import o.isPasswordVisibilityToggleEnabled
import o.AuthResponse

/**
 * 세션 관련 API
 */
interface SessionApi {

    @getCutoutShape(isValidPerfMetric = "/v14/sessions")
    suspend fun registerSession(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "registration_id") id: String
    ): BaseResponse

    /**
     * 세션 활성화
     */
    @AbstractJsonLexerKt
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/v14/sessions/activate")
    suspend fun activateSession(
        @isPasswordVisibilityToggleEnabled(isValidPerfMetric = "payload") payload: String
    ): SessionResponse

    /**
     * 세션 갱신
     */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/v14/sessions/refresh")
    suspend fun refreshSession(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 `object`: RefreshSessionRequest
    ): SessionResponse

    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/v14/signup/app")
    suspend fun signUp(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 `object`: SignUpRequest
    ): StockResponseWrapper<AuthResponse>

    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/v14/signup/app/complete")
    suspend fun completeSignUp(): StockResponseWrapper<AuthResponse>

    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/v14/signin/app")
    suspend fun signIn(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 `object`: SignInRequest
    ): StockResponseWrapper<AuthResponse>
}
