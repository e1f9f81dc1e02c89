/*
 * Follows the same flow as b: an exception reaches the callback at once with null data. Otherwise
 * the sign result is exchanged for a token and the outcome is relayed.
 */
package com.kakao.sdk.cert

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.CertTokenInfo

internal class d constructor(
    private val callback: (data: CertTokenInfo?, exception: Throwable?) -> Unit,
    private val appKey: String) : (String?, Throwable?) -> Unit {
    override fun invoke(signResult: String?, exception: Throwable?) {
        if (exception != null) {
            callback.invoke(null, exception)
        } else {
            // signResult is asserted non-null here, so a call with neither result nor exception
            // throws instead of reaching the callback.
            AuthApiClient.instance.issueAccessTokenWithCert(signResult!!, appKey,
                { accessTokenInfo, certTokenException -> callback.invoke(accessTokenInfo, certTokenException) }) }
    }
}
