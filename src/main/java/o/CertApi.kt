package o

import com.kakao.sdk.cert.model.SessionInfo
import com.kakao.sdk.cert.model.SignStatusInfo
import o.ZendeskProvidersModule_ProviderConnectivityManagerFactory
import o.accessgetParent
import o.getMetaAnnotations
import o.getUriForFile

/**
 * sessionInfo and sessionInfoWithTarget share one path string and differ only by the extra
 * Target-Authorization parameter.
 */
interface CertApi {
    @accessgetParent(isCompatVectorFromResourcesEnabled = "v1/api/cert/sign/session_info")
    fun sessionInfo(
        @getUriForFile(BuiltInFictitiousFunctionClassFactory = "Authorization") key: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "tx_id") txId: String,
    ) : ZendeskProvidersModule_ProviderConnectivityManagerFactory<SessionInfo>

    /**
     * Passes both Authorization and Target-Authorization values plus tx_id; all three are non-null
     * Strings.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "v1/api/cert/sign/check_status")
    fun checkStatus(
        @getUriForFile(BuiltInFictitiousFunctionClassFactory = "Authorization") key: String,
        @getUriForFile(BuiltInFictitiousFunctionClassFactory = "Target-Authorization") updateAuthHeader: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "tx_id") txId: String,
    ) : ZendeskProvidersModule_ProviderConnectivityManagerFactory<SignStatusInfo>

    /**
     * Same path as sessionInfo; choose this overload when a Target-Authorization value must go
     * with the request.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "v1/api/cert/sign/session_info")
    fun sessionInfoWithTarget(
        @getUriForFile(BuiltInFictitiousFunctionClassFactory = "Authorization") key: String,
        @getUriForFile(BuiltInFictitiousFunctionClassFactory = "Target-Authorization") updateAuthHeader: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "tx_id") txId: String,
    ) : ZendeskProvidersModule_ProviderConnectivityManagerFactory<SessionInfo>
}
